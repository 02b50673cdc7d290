/*
 * Lowers the scanner's progress by 5 in one step and mirrors the new value onto the zoom seek bar.
 * It changes nothing when the fragment has no scanner or the progress is already 1 or less.
 */
package app.wifi.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.wifi.databinding.QrScannerBinding;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.QrScannerView.QrScannerController;

public final class DecreaseProgressBy5Action extends Lambda implements Function0 {
    public final QrScannerBinding binding;
    public final QrScannerFragment fragment;
    
    public DecreaseProgressBy5Action(QrScannerFragment fragment, QrScannerBinding binding) {
        super(0);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        QrScannerController scanner = this.fragment.scanner;
        if (scanner == null || scanner.progress <= 1) {
            return Unit.INSTANCE;
        }
        else {
            int value = scanner.progress - 5;
            scanner.setProgress(value);
            // Reads the value back from the controller rather than using value, so the bar shows
            // what setProgress kept; e.g. 40 goes to 35.
            binding.seekBarZoom.setProgress(scanner.progress);
            return Unit.INSTANCE;
        }
    }
    
}
