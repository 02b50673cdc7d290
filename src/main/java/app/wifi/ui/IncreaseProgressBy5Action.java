package app.wifi.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import databinding.ItemBinding;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.QrScannerView.QrScannerController;

public final class IncreaseProgressBy5Action extends Lambda implements Function0 {
    public final ItemBinding binding;
    public final ScannerFragment fragment;
    
    public IncreaseProgressBy5Action(ScannerFragment fragment, ItemBinding binding) {
        super(0);
        this.fragment = fragment;
        this.binding = binding;
    }


    @Override
    public final Object invoke() {
        QrScannerController scanner = this.fragment.scanner;
        // Nothing happens without a scanner or once progress has reached 100, so repeated taps
        // stop at the top.
        if (scanner != null && scanner.progress < 100) {
            // One tap adds five steps, e.g. 40 becomes 45.
            int value = scanner.progress + 5;
            scanner.setProgress(value);
            binding.progressBar.setProgress(scanner.progress + 5);
        }

        return Unit.INSTANCE;
    }
}
