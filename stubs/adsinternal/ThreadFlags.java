// Stand-in for the Google Mobile Ads start-up internals BaseApp inlines: the threading flags,
// both off, so the SDK initialises on the calling thread.
package adsinternal;

public final class ThreadFlags {
    public static final FlagKey backgroundInit = new FlagKey(Boolean.FALSE);
    public static final FlagKey executorInit = new FlagKey(Boolean.FALSE);
}
