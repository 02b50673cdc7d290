/*
 * Declares one no-argument callback for dismissing something.
 */
package app.wifi.ui;

public interface DismissAction {
    void dismiss();
}
