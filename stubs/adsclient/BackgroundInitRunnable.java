// Stand-in for the Google Mobile Ads start-up internals BaseApp inlines: initialisation run on a
// background thread.
package adsclient;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class BackgroundInitRunnable implements Runnable {
    private final MobileAdsManager manager;
    private final Context context;

    public BackgroundInitRunnable(MobileAdsManager manager, Context context, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        synchronized (manager.settingsLock) {
            manager.initializeNow(context);
        }
    }
}
