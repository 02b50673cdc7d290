// Stand-in for the Google Mobile Ads start-up internals (MobileAds.initialize's manager) that
// BaseApp inlines; the SDK is not served here. It records that it was initialised and tells the
// queued listeners, once.
package adsclient;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public final class MobileAdsManager {
    private static final MobileAdsManager INSTANCE = new MobileAdsManager();

    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public final ArrayList<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public final Object configuration = new Object();
    public boolean initializing;
    public boolean initialized;
    public MobileAdsClient client;
    private final InitializationStatus status = new InitializationStatus();

    public static MobileAdsManager getInstance() {
        return INSTANCE;
    }

    public InitializationStatus initializationStatus() {
        return status;
    }

    public void ensureClient(Context context) {
        if (client == null) {
            client = new MobileAdsClient();
        }
    }

    public void initializeNow(Context context) {
        client.initialize();
    }

    /** Marks the SDK initialised and tells each queued listener once. */
    void onInitialized() {
        ArrayList<OnInitializationCompleteListener> queued;
        synchronized (lock) {
            if (initialized) {
                return;
            }
            initializing = false;
            initialized = true;
            queued = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnInitializationCompleteListener listener : queued) {
            listener.onInitializationComplete(status);
        }
    }
}
