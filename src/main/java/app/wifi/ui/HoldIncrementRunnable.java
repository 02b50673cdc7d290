/*
 * Drives press-and-hold zoom-in. Each run raises the scanner's progress by 1, copies it to the
 * seek bar and posts itself again after 20 ms. The loop continues only while the button stays
 * pressed and the ceiling has not been reached.
 */
package app.wifi.ui;

import android.os.Handler;

import app.wifi.databinding.QrScannerBinding;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.QrScannerView.QrScannerController;

// Keeps raising the progress by one step while the increase button stays pressed.
public final class HoldIncrementRunnable implements Runnable {
    public final QrScannerBinding binding;
    public final QrScannerFragment fragment;
    public final Handler handler;
    
    public HoldIncrementRunnable(QrScannerBinding binding, QrScannerFragment fragment, Handler handler) {
        this.binding = binding;
        this.fragment = fragment;
        this.handler = handler;
    }
    
    @Override
    public final void run() {
        if(binding.zoomIn.isPressed()) {
            QrScannerFragment fragment = this.fragment;
            QrScannerController scanner = fragment.scanner;
            if (scanner != null) {
                // Stops at 100 without reposting; e.g. from 50 it takes 50 runs, roughly one
                // second at 20 ms apart.
                if (scanner.progress < 100) {
                    scanner.setProgress(scanner.progress + 1);
                    binding.seekBarZoom.setProgress(scanner.progress);
                    handler.postDelayed(this, 20L);
                }
            }
        }
        else {
            // Drops any pending copy of this runnable once the button is released, ending the
            // repeat loop.
            handler.removeCallbacks(this);
        }
    }
}
