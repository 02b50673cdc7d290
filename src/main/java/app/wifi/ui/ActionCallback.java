/*
 * Single-method callback contract that hands a MainFragment to its implementer.
 */
package app.wifi.ui;

public interface ActionCallback {
    void onAction(MainFragment fragment);
}
