/*
 * Runs from the details dialog's connect button. It closes the dialog that
 * WifiDetailsDialogListener stored on the fragment. Then, when the network has an SSID and the
 * fragment still has an activity, it hands that SSID to a ShowPasswordDialogAction through
 * ClickExtensions.runAction.
 */
package app.wifi.ui;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Models.WifiModel;

import extensions.ClickExtensions;

public final class ForgetDialogConfirmAction extends Lambda implements Function0 {
    public final WifiModel model;
    public final MainFragment fragment;
    
    public ForgetDialogConfirmAction(MainFragment fragment, WifiModel model) {
        super(0);
        this.fragment = fragment;
        this.model = model;
    }
    
    @Override
    public final Object invoke() {
        MainFragment fragment = this.fragment;
        // WifiDetailsDialogListener assigns this field before it shows the dialog that holds this
        // button.
        AlertDialog dialog = fragment.dialogDetails;
        dialog.dismiss();
        String ssid = model.getSsid();
        if (ssid != null) {
            // getActivity() returns null once the fragment is detached, and then the password step
            // is skipped.
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                ClickExtensions.runAction(activity, new ShowPasswordDialogAction(fragment, ssid));
            }
        }

        return Unit.INSTANCE;
    }
}
