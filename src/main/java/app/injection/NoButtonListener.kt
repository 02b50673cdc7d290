package app.injection

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.MainActivity

/** The exit dialog's No: closes the dialog and stays. */
class NoButtonListener(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        // Only dismisses the dialog; the activity keeps running.
        activity.exitDialog.dismiss()
    }
}
