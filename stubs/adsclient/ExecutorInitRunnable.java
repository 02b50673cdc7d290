// Stand-in for the Google Mobile Ads start-up internals BaseApp inlines: initialisation run on the
// alternate executor; the same work as BackgroundInitRunnable.
package adsclient;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class ExecutorInitRunnable extends BackgroundInitRunnable {
    public ExecutorInitRunnable(MobileAdsManager manager, Context context, OnInitializationCompleteListener listener) {
        super(manager, context, listener);
    }
}
