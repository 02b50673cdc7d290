// Stand-in for the Google Mobile Ads settings client (normally a binder) that BaseApp's inlined
// start-up registers on; initialising answers at once.
package adsclient;

import adsinternal.SettingsListener;

public final class MobileAdsClient {
    private InitCompleteListener initListener;
    private SettingsListener settingsListener;

    public void registerInitListener(InitCompleteListener listener) {
        this.initListener = listener;
    }

    public void setSettingsListener(SettingsListener listener) {
        this.settingsListener = listener;
    }

    void initialize() {
        if (initListener != null) {
            initListener.onInitializationComplete();
        }
    }
}
