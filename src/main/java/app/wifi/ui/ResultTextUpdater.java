/*
 * Kotlin one-argument function tied to a PasswordGeneratorFragment and its binding: given the
 * number 0 it puts a freshly generated password into the result view, and any other number leaves
 * the view unchanged.
 */
package app.wifi.ui;

import android.widget.TextView;

import databinding.QrResultBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultTextUpdater extends Lambda implements Function1 {

    public final PasswordGeneratorFragment fragment;
    public final QrResultBinding binding;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number or the cast throws; e.g. 0 regenerates, while 1 or -1 do
        // nothing.
        int intValue = ((Number) obj).intValue();
        QrResultBinding binding = this.binding;
        if (intValue == 0) {
            TextView textView = binding.resultView;
            textView.setText(fragment.generatePassword());
        }
        return Unit.INSTANCE;
    }



    public ResultTextUpdater(PasswordGeneratorFragment passwordGeneratorFragment, QrResultBinding resultBinding) {
        super(1);
        binding = resultBinding;
        fragment = passwordGeneratorFragment;
    }
}
