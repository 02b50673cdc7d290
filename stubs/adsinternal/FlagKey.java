// Stand-in for the Google Mobile Ads start-up internals BaseApp inlines: a flag with its value.
package adsinternal;

public final class FlagKey {
    public final Object defaultValue;

    public FlagKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object value() {
        return defaultValue;
    }
}
