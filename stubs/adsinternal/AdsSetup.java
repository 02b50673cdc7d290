// Stand-in for the Google Mobile Ads start-up internals BaseApp inlines: the SDK's flag setup.
package adsinternal;

import android.content.Context;

public final class AdsSetup {
    public static final FlagKey ASYNC_INIT = new FlagKey(Boolean.FALSE);

    public static void initialize(Context context) {
    }
}
