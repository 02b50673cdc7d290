/*
 * On a click, copies the current text of the binding's result view to the system clipboard as a
 * plain-text clip and shows a short toast; the clicked view itself is not used.
 */
package app.wifi.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.Toast
import databinding.QrResultBinding

class CopyTextClickListener(
    val fragment: PasswordGeneratorFragment,
    val binding: QrResultBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Invoked when a view is clicked.
        val f = fragment
        // requireActivity throws if the fragment is no longer attached when the click arrives.
        val clipboard = f.requireActivity().getSystemService(android.content.Context.CLIPBOARD_SERVICE)
            as ClipboardManager
        clipboard.setPrimaryClip(
            ClipData.newPlainText(
                "text",
                binding.resultView.text
            )
        )

        Toast.makeText(f.requireContext(), "Copied...!", Toast.LENGTH_SHORT).show()
    }
}
