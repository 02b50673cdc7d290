package app.wifi.ui;

import android.widget.TextView;

import databinding.QrResultBinding;

/**
 * Regenerates the password when called with 0; any other value leaves the text as it is.
 */
public final class ResultTextUpdater extends ca.j_2 implements ba.l_2 {

    public final QrResultFragment2 fragment;
    public final QrResultBinding binding;

    @Override
    public final Object i(Object obj) {
        QrResultFragment2 keyGenFragment = fragment;
        int intValue = ((Number) obj).intValue();
        QrResultBinding binding = this.binding;
        // Only 0 triggers a new password; other values are ignored.
        if (intValue == 0) {
            TextView textView = binding.resultView;
            int i = QrResultFragment2.defaultFlag;
            textView.setText(keyGenFragment.generatePassword());
        }
        return t9.i_2.a;
    }



    public ResultTextUpdater(QrResultFragment2 qrResultFragment2, QrResultBinding resultBinding) {
        super(1);
        binding = resultBinding;
        fragment = qrResultFragment2;
    }
}
