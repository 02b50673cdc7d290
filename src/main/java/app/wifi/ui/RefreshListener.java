package app.wifi.ui;

/**
 * Listener notified when the shown data should be refreshed.
 */
public interface RefreshListener {
    void onRefresh();

}
