// Stand-in for the Google Mobile Ads start-up internals BaseApp inlines: the client's
// "initialisation complete" callback, which tells the manager.
package adsclient;

public final class InitCompleteListener {
    private final MobileAdsManager manager;

    public InitCompleteListener(MobileAdsManager manager) {
        this.manager = manager;
    }

    public void onInitializationComplete() {
        manager.onInitialized();
    }
}
