/*
 * Drives press-and-hold zoom-out. Each run lowers the scanner's progress by 1, copies it to the
 * seek bar and posts itself again on the same Handler after 20 ms. The loop therefore continues
 * until the button is released or the floor is reached.
 */
package app.wifi.ui;

import android.os.Handler;

import app.wifi.databinding.QrScannerBinding;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.QrScannerView.QrScannerController;

// Keeps lowering the progress by one step while the decrease button stays pressed.
public final class HoldDecrementRunnable implements Runnable {
    public final QrScannerBinding binding;
    public final QrScannerFragment fragment;
    public final Handler handler;
    
    public HoldDecrementRunnable(QrScannerBinding binding, QrScannerFragment fragment, Handler handler) {
        this.binding = binding;
        this.fragment = fragment;
        this.handler = handler;
    }
    
    @Override
    public final void run() {
        if(binding.zoomOut.isPressed()) {
            QrScannerFragment fragment = this.fragment;
            QrScannerController scanner = fragment.scanner;
            if (scanner != null) {
                // Stops at 1 without reposting; e.g. from 50 it takes 49 runs, about a second at
                // 20 ms apart.
                if (scanner.progress > 1) {
                    scanner.setProgress(scanner.progress - 1); 
                    binding.seekBarZoom.setProgress(scanner.progress); 
                    handler.postDelayed(this, 20L);
                }
            }
        }
        else {
            // Removes any copy of this runnable still queued on the handler once the button is no
            // longer held.
            handler.removeCallbacks(this);
        }
    }
}
