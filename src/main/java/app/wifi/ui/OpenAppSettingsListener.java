/*
 * Dialog button listener that opens the system settings page for this app.
 */
package app.wifi.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public final class OpenAppSettingsListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final Fragment fragment;

    public OpenAppSettingsListener(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        Context context = this.context;
        Fragment fragment = this.fragment;
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The data URI has the form package:<name> with the context's package name, which selects
        // this app's details page.
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        // Started through the fragment, which must be attached to a host when the button is
        // pressed; which button it was is ignored.
        fragment.startActivity(intent);
    }
}
