package app.wifi.ui;

import android.widget.CompoundButton;

/**
 * Adds the symbol set to the password alphabet when checked and removes every occurrence of it
 * when unchecked.
 */
public final class SymbolsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final QrResultFragment2 fragment;

    public SymbolsToggleListener(QrResultFragment2 fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        QrResultFragment2 keyGenFragment = fragment;
        ca.i_2.e(keyGenFragment, "this$0");
        // Removal replaces the whole symbol string; it assumes the symbols were appended as one
        // run by an earlier check.
        keyGenFragment.selectedChars = z ? keyGenFragment.selectedChars + keyGenFragment.symbolChars : ja.g_2.i(keyGenFragment.selectedChars,keyGenFragment. symbolChars, "");
    }
}
