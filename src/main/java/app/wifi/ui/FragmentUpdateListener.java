/*
 * Callback interface whose single method, onUpdate, takes no arguments and returns nothing.
 */
package app.wifi.ui;

public interface FragmentUpdateListener {
    void onUpdate();
}
