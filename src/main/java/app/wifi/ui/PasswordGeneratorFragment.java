/*
 * Screen that generates random 10-character passwords from a character pool the user shapes with
 * four checkboxes, and shows a native ad. The view binding is inflated lazily on the first
 * getBinding call and reused afterwards; onCreateView returns its root, and onViewCreated shows
 * the ad, writes a first password and installs the click and checkbox listeners. The checkbox
 * listeners edit the shared selectedChars string, and generatePassword samples from it.
 */
package app.wifi.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

import java.security.SecureRandom;
import java.util.Random;

import ads.NativeAdStore;
import databinding.QrResultBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordGeneratorFragment extends HiltPasswordGeneratorFragment {

    /**
     * Holds the inflated views; BindingInflater creates them once per fragment instance, and they
     * are read through getBinding.
     */
    public final Lazy binding;
    public final String lowerCaseChars = "qwertyuiopasdfghjklzxcvbnm";
    public final String upperCaseChars = "QWERTYUIOPASDFGHJKLZXCVBNM";
    public final String digitChars = "0123456789";
    public final String symbolChars = "_-@#!&$";
    /**
     * Current pool of allowed characters, starting as lowercase only; toggle listeners such as
     * SymbolsToggleListener append or strip a whole set, e.g. checking symbols makes it the 26
     * lowercase letters followed by the 7 symbols.
     */
    public String selectedChars = lowerCaseChars;

    public PasswordGeneratorFragment() {
        // Inflates fragment_key_gen without a parent and checks each required view in turn before
        // building the binding.
        final class BindingInflater extends Lambda implements Function0 {
            BindingInflater() {
                super(0);
            }

            @Override
            public final Object invoke() {
                View inflate = PasswordGeneratorFragment.this.getLayoutInflater().inflate(R.layout.fragment_key_gen, null, false);
                // i is set to each id just before its lookup, so the exception below names the
                // first view that is missing.
                int i = R.id.ad_container;
                FrameLayout frameLayout = (FrameLayout) inflate.findViewById(R.id.ad_container);
                if (frameLayout != null) {
                    i = R.id.ad_parent;
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(R.id.ad_parent);
                    if (constraintLayout != null) {
                        i = R.id.check_lower;
                        CheckBox checkBox = (CheckBox) inflate.findViewById(R.id.check_lower);
                        if (checkBox != null) {
                            i = R.id.check_numbers;
                            CheckBox checkBox2 = (CheckBox) inflate.findViewById(R.id.check_numbers);
                            if (checkBox2 != null) {
                                i = R.id.check_symbols;
                                CheckBox checkBox3 = (CheckBox) inflate.findViewById(R.id.check_symbols);
                                if (checkBox3 != null) {
                                    i = R.id.check_upper;
                                    CheckBox checkBox4 = (CheckBox) inflate.findViewById(R.id.check_upper);
                                    if (checkBox4 != null) {
                                        i = R.id.generate_btn;
                                        Button button = (Button) inflate.findViewById(R.id.generate_btn);
                                        if (button != null) {
                                            i = R.id.loadingAdTv;
                                            TextView textView = (TextView) inflate.findViewById(R.id.loadingAdTv);
                                            if (textView != null) {
                                                i = R.id.result_view;
                                                TextView textView2 = (TextView) inflate.findViewById(R.id.result_view);
                                                if (textView2 != null) {
                                                    return new QrResultBinding((ConstraintLayout) inflate, frameLayout, constraintLayout, checkBox, checkBox2, checkBox3, checkBox4, button, textView, textView2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; e.g. a layout without check_numbers
                // yields a message carrying that resource's name.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
        }
        // Lazy defers inflation until the first getBinding call, so the constructor does no layout
        // work.
        binding = LazyKt.lazy(new BindingInflater());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The inflater argument is not used for inflation; the lazily built binding supplies the
        // root.
        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        QrResultBinding binding = getBinding();
        FragmentActivity activity = getActivity();
        // The ad is shown only while attached to an activity; a null activity skips it, but the
        // generator below still works.
        if (activity != null) {
            ConstraintLayout constraintLayout = binding.adParent;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "adParent");
            FrameLayout frameLayout = binding.adContainer;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "adContainer");
            TextView textView = binding.loadingAdTv;
            Intrinsics.checkNotNullExpressionValue(textView, "loadingAdTv");
            NativeAdStore.show(activity, frameLayout, textView, constraintLayout);
        }
        // An initial password is written before any listener is set, using the pool and checkbox
        // states that exist at this point.
        binding.resultView.setText(generatePassword());
        // Generate clicks and result-view clicks both receive the binding so they can reach
        // resultView directly.
        binding.generateBtn.setOnClickListener(new GeneratePasswordClickListener(this, binding));
        binding.resultView.setOnClickListener(new CopyTextClickListener(this, binding));
        // Each checkbox gets its own listener; SymbolsToggleListener shows the pattern of
        // appending its set to selectedChars or stripping it out.
        binding.checkUpper.setOnCheckedChangeListener(new UpperCaseToggleListener(this));
        binding.checkLower.setOnCheckedChangeListener(new LowerCaseToggleListener(this));
        binding.checkNumbers.setOnCheckedChangeListener(new DigitsToggleListener(this));
        binding.checkSymbols.setOnCheckedChangeListener(new SymbolsToggleListener(this));
    }

    /**
     * Forces inflation on the first call; later calls return the same binding.
     */
    public final QrResultBinding getBinding() {
        return (QrResultBinding) binding.getValue();
    }

    /**
     * Draws ten characters uniformly from selectedChars and rechecks the four checkboxes before
     * every draw.
     */
    public final String generatePassword() {
        // SecureRandom draws from a cryptographically strong source; a new one is created on each
        // call.
        Random random = new SecureRandom();
        StringBuilder sb = new StringBuilder(5);
        int i = 0;
        while (i < 10) {
            // If no box is checked, a toast asks for a choice and the loop stops; because this
            // check comes before the first append, the result is then the empty string.
            if (!getBinding().checkLower.isChecked() && !getBinding().checkUpper.isChecked() && !getBinding().checkSymbols.isChecked() && !getBinding().checkNumbers.isChecked()) {
                Toast.makeText(requireContext(), "Please select at least one choice", Toast.LENGTH_SHORT).show();
                break;
            } else {
                String str = this.selectedChars;
                // nextInt(length) gives an index from 0 to length-1, e.g. a 33-character pool of
                // lowercase plus symbols picks an index from 0 to 32.
                sb.append(str.charAt(random.nextInt(str.length())));
            }
            i++;
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }
}
