/*
 * Passes each change of the zoom seek bar straight to the fragment's scanner, whether the user
 * dragged it or code set it. The drag start and stop callbacks do nothing.
 */
package app.wifi.ui;

import android.widget.SeekBar;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.QrScannerView.QrScannerController;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final QrScannerFragment fragment;
    
    public ProgressSeekListener(QrScannerFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        QrScannerFragment fragment = this.fragment;
        QrScannerController scanner = fragment.scanner;
        // Changes that arrive while the fragment has no scanner are dropped, not queued for later.
        if (scanner != null) {
            scanner.setProgress(progress);
        }
    }
    

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }
}
