/*
 * Groups the QR scanner screen's views as supplied by its caller: the custom scanner view, a flash
 * button, and a zoom seek bar with zoom-in and zoom-out buttons. The class does no inflation or
 * lookup of its own.
 */
package app.wifi.databinding;

import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.QrScannerView.ScannerViewCustom;

/**
 * View binding of fragment_qr (the QR scanner screen).
 */
public final class QrScannerBinding {
    /**
     * root is public and is also returned by getRoot, so both give the same view.
     */
    public final ConstraintLayout root;
    public final ImageView flashBtn;
    public final ScannerViewCustom scannerView;
    public final SeekBar seekBarZoom;
    public final ImageView zoomIn;
    public final ImageView zoomOut;

    public QrScannerBinding(ConstraintLayout root, ImageView flashBtn, ScannerViewCustom scannerView,
                            SeekBar seekBarZoom, ImageView zoomIn, ImageView zoomOut) {
        this.root = root;
        this.flashBtn = flashBtn;
        this.scannerView = scannerView;
        this.seekBarZoom = seekBarZoom;
        this.zoomIn = zoomIn;
        this.zoomOut = zoomOut;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
