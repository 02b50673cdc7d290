package app.wifi.ui;

/**
 * Component contract that injects a ScannerFragment.
 */
public interface FragmentInjector {
    void inject(ScannerFragment fragment);
}
