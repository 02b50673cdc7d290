/*
 * Handler that never loads. Any load request is answered with a log line and a posted
 * CallbackRunnable of kind 0, which later calls onAdFailedToLoad(1) on the parent's listener.
 */
package ads.client;

import ads2.AdsLog;
import ads2.UiThread;

public final class LightweightSdkHandler extends LightweightHandlerBase {
    public final AdLoaderHolder parent;

    public LightweightSdkHandler(AdLoaderHolder adLoaderHolder) {
        super();
        this.parent = adLoaderHolder;
    }

    @Override
    public final void loadAd(AdRequestParcel adRequestParcel) {
        loadAdInternal(adRequestParcel, 1);
    }

    @Override
    public final String getAdapterName() {
        return null;
    }

    @Override
    public final void loadAdInternal(AdRequestParcel adRequestParcel, int i) {
        AdsLog.log("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The callback is posted rather than called directly, so the failure arrives after
        // loadAdInternal returns, on the thread that UiThread.handler runs on.
        UiThread.handler.post(new CallbackRunnable(0, this));
    }

    @Override
    public final String getLoadedResponseId() {
        return null;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }
}
