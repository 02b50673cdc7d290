/*
 * Keeps the password pool in step with the symbols checkbox: checking appends the seven symbol
 * characters to selectedChars, and unchecking removes them.
 */
package app.wifi.ui;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SymbolsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PasswordGeneratorFragment fragment;

    public SymbolsToggleListener(PasswordGeneratorFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        PasswordGeneratorFragment keyGenFragment = fragment;
        Intrinsics.checkNotNullParameter(keyGenFragment, "this$0");
        // replace removes every occurrence of the whole symbol string, e.g. unchecking turns a
        // pool of lowercase plus symbols back into lowercase only.
        keyGenFragment.selectedChars = z ? keyGenFragment.selectedChars + keyGenFragment.symbolChars : StringsKt.replace(keyGenFragment.selectedChars,keyGenFragment. symbolChars, "", false);
    }
}
