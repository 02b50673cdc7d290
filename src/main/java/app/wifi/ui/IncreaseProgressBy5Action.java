/*
 * Raises the scanner's progress by 5 in one step and mirrors the result onto the zoom seek bar.
 * With no scanner, or with progress already at 100 or more, nothing changes.
 */
package app.wifi.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.wifi.databinding.QrScannerBinding;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.QrScannerView.QrScannerController;

public final class IncreaseProgressBy5Action extends Lambda implements Function0 {
    public final QrScannerBinding binding;
    public final QrScannerFragment fragment;
    
    public IncreaseProgressBy5Action(QrScannerFragment fragment, QrScannerBinding binding) {
        super(0);
        this.fragment = fragment;
        this.binding = binding;
    }


    @Override
    public final Object invoke() {
        QrScannerController scanner = this.fragment.scanner;
        if (scanner != null && scanner.progress < 100) {
            int value = scanner.progress + 5;
            scanner.setProgress(value);
            // Takes the bar's value from the controller after the update rather than from value;
            // e.g. 40 becomes 45.
            binding.seekBarZoom.setProgress(scanner.progress);
        }

        return Unit.INSTANCE;
    }
}
