/*
 * Copies the fragment's Wi-Fi name and password to the system clipboard as one plain-text clip,
 * then confirms with a short toast; it runs when invoked as a no-argument function.
 */
package app.wifi.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.widget.Toast
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments.QrResultFragment

class CopyCredentialsAction(val fragment: QrResultFragment) : () -> Unit {
    override fun invoke() {
        val f = fragment
        val clipboard = f.requireActivity().getSystemService(android.content.Context.CLIPBOARD_SERVICE)
            as ClipboardManager
        // The clip text spans two lines, e.g. "WiFi Name: Home " then " Password: abc", and
        // replaces whatever the clipboard held.
        clipboard.setPrimaryClip(
            ClipData.newPlainText(
                "text",
                "WiFi Name: " + f.ssid + " \n Password: " + f.password
            )
        )

        Toast.makeText(f.requireContext(), "Copied...!", Toast.LENGTH_SHORT).show()
    }
}
