// Stand-in for the Google Mobile Ads start-up internals BaseApp inlines: the SDK's logger.
package adsinternal;

import android.util.Log;

public final class AdsLog {
    private static final String TAG = "Ads";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
