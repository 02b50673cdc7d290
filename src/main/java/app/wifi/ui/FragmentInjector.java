package app.wifi.ui;

/**
 * Component contract that injects a QrScannerFragment.
 */
public interface FragmentInjector {
    void inject(QrScannerFragment fragment);
}
