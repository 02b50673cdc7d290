/*
 * Dialog click handler that dismisses the dialog it belongs to.
 */
package app.wifi.ui;

import android.content.DialogInterface;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments.PermissionFragment;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = PermissionFragment.DEFAULT_FLAG;
        // The button index is ignored, so every button closes the dialog the same way.
        dialogInterface.dismiss();
    }
}
