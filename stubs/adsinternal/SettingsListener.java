// Stand-in for the Google Mobile Ads start-up internals BaseApp inlines: the settings listener
// registered on the client; the stand-in SDK sends it nothing.
package adsinternal;

public final class SettingsListener {
}
