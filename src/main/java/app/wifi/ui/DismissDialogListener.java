/*
 * Dialog click listener that dismisses the dialog whichever button index is pressed.
 */
package app.wifi.ui;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
