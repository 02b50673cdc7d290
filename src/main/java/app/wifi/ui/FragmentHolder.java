/*
 * Holds one QrScannerFragment reference, fixed when the holder is constructed.
 */
package app.wifi.ui;

public final class FragmentHolder {
    public final QrScannerFragment fragment;

    public FragmentHolder(QrScannerFragment fragment) {
        this.fragment = fragment;
    }
}
