/*
 * Keeps the fragment's selectedChars pool in step with the upper-case checkbox.
 */
package app.wifi.ui;

import android.widget.CompoundButton;

import kotlin.text.StringsKt;

public final class UpperCaseToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PasswordGeneratorFragment fragment;

    public UpperCaseToggleListener(PasswordGeneratorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            fragment.selectedChars = fragment.selectedChars + fragment.upperCaseChars;
        } else {
            // Unchecking deletes every exact-case match of upperCaseChars, so repeated copies all
            // go and other characters keep their order.
            fragment.selectedChars = StringsKt.replace(fragment.selectedChars, fragment.upperCaseChars, "", false);
        }
    }
}
