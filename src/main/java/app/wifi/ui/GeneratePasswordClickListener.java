/*
 * Click handler that, while its fragment is attached to an activity, passes
 * ClickExtensions.runAction a step running a ResultTextUpdater for the fragment and binding.
 */
package app.wifi.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import databinding.QrResultBinding;
import extensions.ClickExtensions;
import kotlin.Unit;

public final class GeneratePasswordClickListener implements View.OnClickListener {
    public final PasswordGeneratorFragment fragment;
    public final QrResultBinding binding;

    public GeneratePasswordClickListener(PasswordGeneratorFragment fragment, QrResultBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        PasswordGeneratorFragment fragment = this.fragment;
        QrResultBinding binding = this.binding;
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, so the click is ignored then.
        if (activity != null) {
            // A fresh ResultTextUpdater is built from the captured fragment and binding on each
            // click and invoked with 0.
            ClickExtensions.runAction(activity, () -> (Unit) new ResultTextUpdater(fragment, binding).invoke(0));
        }
    }
}
