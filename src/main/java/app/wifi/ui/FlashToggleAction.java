/*
 * Click action for the scanner's flash button. When the fragment reports no flash it shows an
 * error dialog; otherwise it flips the controller's flash state and swaps the button icon to
 * match. It reads hasFlash and scanner from the fragment, so it relies on onCreateView and
 * onViewCreated having set them first.
 */
package app.wifi.ui;

import android.app.AlertDialog;
import android.widget.ImageView;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.QrScannerView.QrScannerController;

import app.wifi.databinding.QrScannerBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FlashToggleAction extends Lambda implements Function0 {
    public final QrScannerBinding binding;

    public final QrScannerFragment fragment;

    public FlashToggleAction(QrScannerFragment qrScannerFragment, QrScannerBinding itemBinding) {
        super(0);
        this.fragment = qrScannerFragment;
        this.binding = itemBinding;
    }

    @Override
    public final Object invoke() {
        // hasFlash also stays false when onCreateView ran without an activity, so that case shows
        // the error dialog as well.
        if(!this.fragment.hasFlash){
            AlertDialog dialog = new AlertDialog.Builder(fragment.requireActivity()).create();
            dialog.setTitle("Error");
            dialog.setMessage("Flash not supported");
            dialog.setButton("ok",new DismissAlertDialogListener(dialog));
            dialog.show();
        }else{
            QrScannerController controller = fragment.scanner;
            // A null controller means the scanner could not be built, and the tap then does
            // nothing.
            if(controller!=null){
                ImageView flashButton;
                int res;
                QrScannerBinding itemBinding =  this.binding;
                // The icon offers the next action: after turning the flash off the button shows
                // ic_flash_on, and after turning it on it shows ic_flash_off.
                if(controller.flashOn){
                    controller.setFlash(false);
                    flashButton = itemBinding.flashBtn;
                    res = R.drawable.ic_flash_on;
                }else{
                    controller.setFlash(true);
                    flashButton = itemBinding.flashBtn;
                    res = R.drawable.ic_flash_off;
                }
                flashButton.setImageResource(res);
            }

        }
        return Unit.INSTANCE;
    }
}
