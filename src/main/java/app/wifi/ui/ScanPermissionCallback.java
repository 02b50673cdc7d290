/*
 * Receives the result map of a permission request. If any value is Boolean.TRUE, it resumes the
 * scanner preview; otherwise it asks the fragment to show its camera permission dialog.
 */
package app.wifi.ui;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.QrScannerView.QrScannerController;

import java.util.Map;

public final class ScanPermissionCallback implements ActivityResultCallback {
    public final QrScannerFragment fragment;

    public ScanPermissionCallback(QrScannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        final QrScannerFragment fragment = this.fragment;
        final Map results = (Map) obj;
        final int defaultValue = QrScannerFragment.DEFAULT_VALUE;
        // One granted entry is enough; an empty map counts as denied.
        if (results.containsValue(Boolean.TRUE)) {
            final QrScannerController scanner = fragment.scanner;
            if (scanner != null && !scanner.previewing) {
                scanner.startPreview();
            }
        } else {
            final FragmentActivity activity = fragment.getActivity();
            // A detached fragment has no activity, so in that case no dialog is shown.
            if (activity != null) {
                fragment.showCameraPermissionDialog(activity);
            }
        }
    }
}
