package app.injection

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.MainActivity

/** The exit dialog's Yes: closes the dialog and finishes the main screen. */
class YesButtonListener(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        // The dialog is dismissed first, so it does not outlive the finishing activity.
        activity.exitDialog.dismiss()
        activity.finish()
    }
}
