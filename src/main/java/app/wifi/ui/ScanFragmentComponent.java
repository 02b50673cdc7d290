package app.wifi.ui;

/**
 * Component contract: Injects a scan fragment, which has no injected fields.
 */
public interface ScanFragmentComponent {
    /**
     * Takes no arguments, so the call injects nothing into a fragment.
     */
    void injectScanFragment();
}
