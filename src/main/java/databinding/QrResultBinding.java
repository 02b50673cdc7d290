/*
 * Binds the password generator layout: its root, ad container and ad parent, four character-class
 * check boxes, the generate button, the loading text and the result text. inflate creates the
 * views from fragment_key_gen and can add the root to a parent. bind checks that each of the nine
 * children is present before building the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

/**
 * View binding of layout fragment_key_gen (the password generator).
 */
public final class QrResultBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final ConstraintLayout adParent;
    public final CheckBox checkLower;
    public final CheckBox checkNumbers;
    public final CheckBox checkSymbols;
    public final CheckBox checkUpper;
    public final Button generateBtn;
    public final TextView loadingAdTv;
    public final TextView resultView;

    public QrResultBinding(ConstraintLayout root, FrameLayout adContainer, ConstraintLayout adParent,
            CheckBox checkLower, CheckBox checkNumbers, CheckBox checkSymbols, CheckBox checkUpper,
            Button generateBtn, TextView loadingAdTv, TextView resultView) {
        this.root = root;
        this.adContainer = adContainer;
        this.adParent = adParent;
        this.checkLower = checkLower;
        this.checkNumbers = checkNumbers;
        this.checkSymbols = checkSymbols;
        this.checkUpper = checkUpper;
        this.generateBtn = generateBtn;
        this.loadingAdTv = loadingAdTv;
        this.resultView = resultView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static QrResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot false keeps the inflater from adding the view itself. With attachToParent true
     * the root is added once, by hand, and a null parent would throw.
     */
    public static QrResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_key_gen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static QrResultBinding bind(View root) {
        // Nine ids, one for each field after root. The loop stops at the first absent id, so only
        // that one is named in the error.
        int[] ids = {R.id.ad_container, R.id.ad_parent, R.id.check_lower, R.id.check_numbers, R.id.check_symbols,
                R.id.check_upper, R.id.generate_btn, R.id.loadingAdTv, R.id.result_view};
        for (int id : ids) {
            if (root.findViewById(id) == null) {
                // For example, a layout without the result text fails here with a message ending
                // in ":id/result_view".
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        // The lookups repeat in field order and cannot be null after the loop, though the root
        // cast still requires a ConstraintLayout.
        return new QrResultBinding((ConstraintLayout) root, root.findViewById(R.id.ad_container), root.findViewById(R.id.ad_parent),
                root.findViewById(R.id.check_lower), root.findViewById(R.id.check_numbers), root.findViewById(R.id.check_symbols),
                root.findViewById(R.id.check_upper), root.findViewById(R.id.generate_btn), root.findViewById(R.id.loadingAdTv),
                root.findViewById(R.id.result_view));
    }
}
