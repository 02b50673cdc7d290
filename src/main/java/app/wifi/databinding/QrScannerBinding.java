package app.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.QrScannerView.ScannerViewCustom;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

/**
 * View binding of fragment_qr (the QR scanner screen).
 */
public final class QrScannerBinding {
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

    public static QrScannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QrScannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_qr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static QrScannerBinding bind(View root) {
        int[] ids = {R.id.flash_btn, R.id.scanner_view, R.id.seek_bar_zoom, R.id.zoom_in, R.id.zoom_out};
        for (int id : ids) {
            if (root.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }
        }
        return new QrScannerBinding((ConstraintLayout) root, root.findViewById(R.id.flash_btn),
                root.findViewById(R.id.scanner_view), root.findViewById(R.id.seek_bar_zoom),
                root.findViewById(R.id.zoom_in), root.findViewById(R.id.zoom_out));
    }
}
