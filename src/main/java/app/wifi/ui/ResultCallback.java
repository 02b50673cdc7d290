package app.wifi.ui;

/**
 * Callback invoked once some operation has produced its result.
 */
public interface ResultCallback {
    void onResult();
}
