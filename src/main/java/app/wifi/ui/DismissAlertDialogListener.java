/*
 * Closes the dialog given at construction when any of its buttons is pressed, ignoring which
 * button or dialog interface was reported.
 */
package app.wifi.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;

public final class DismissAlertDialogListener implements DialogInterface.OnClickListener {

    public final AlertDialog dialog;

   public DismissAlertDialogListener(AlertDialog alertDialog){
       this.dialog = alertDialog;
   }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.dialog.dismiss();
    }
}
