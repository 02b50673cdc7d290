package app.wifi.ui;

import android.widget.CompoundButton;

import kotlin.text.StringsKt;

/**
 * Adds or removes the upper-case set in the characters chosen for generation.
 */
public final class SsidToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final QrResultFragment2 fragment;

    public SsidToggleListener(QrResultFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        QrResultFragment2 fragment = this.fragment;
        if (isChecked) {
            fragment.selectedChars = fragment.selectedChars + fragment.upperCaseChars;
        } else {
            // Removal drops every occurrence of the set as one substring, so it only works while
            // the set is still contiguous in selectedChars.
            fragment.selectedChars = StringsKt.replace(fragment.selectedChars, fragment.upperCaseChars, "", false);
        }
    }
}
