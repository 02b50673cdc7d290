/*
 * Callback interface whose single method, onRefresh, takes no arguments and returns nothing.
 */
package app.wifi.ui;

public interface FragmentRefreshListener {
    public void onRefresh();
}
