package app.wifi.ui;

/**
 * Callback run when a result event occurs.
 */
public interface ResultListener {
    public void onEvent();
}
