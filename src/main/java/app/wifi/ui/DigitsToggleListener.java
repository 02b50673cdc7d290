/*
 * Keeps the fragment's selectedChars pool in step with the digits checkbox.
 */
package app.wifi.ui;

import android.widget.CompoundButton;

import kotlin.text.StringsKt;

public final class DigitsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PasswordGeneratorFragment fragment;

    public DigitsToggleListener(PasswordGeneratorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            fragment.selectedChars = fragment.selectedChars + fragment.digitChars;
        } else {
            // Every exact-case match is removed, e.g. with digitChars "0123", "abc0123" becomes
            // "abc"; if the digits were appended twice, both copies go.
            fragment.selectedChars = StringsKt.replace(fragment.selectedChars, fragment.digitChars, "", false);
        }
    }
}
