/*
 * Shows the details of one network. The views come from a lazy binding built on first access. The
 * network model comes from navigation arguments read through NavArgsLazy. onCreateView returns the
 * binding's root. onViewCreated runs an action on the host activity, starts a native ad load into
 * the screen's ad slot, and fills the text views from the model. Both methods read the same lazy
 * binding, so they work on one set of views.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments;

import ads.NativeAdStore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBindings;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Models.WifiModel;

import databinding.FragmentDetailsBinding;

import extensions.ClickExtensions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.wifi.ui.DetailsFragmentArgs;
import app.wifi.ui.HiltDetailsFragment;

import screens.DetailsActivityAction;

public final class DetailsFragment extends HiltDetailsFragment {
    /**
     * Lazily holds the parsed DetailsFragmentArgs. onViewCreated reads the network model from it.
     */
    public final NavArgsLazy<DetailsFragmentArgs> viewModel;
    /**
     * lazy with no mode argument is synchronized, so the factory runs once even if two threads
     * read the value.
     */
    public final Lazy<FragmentDetailsBinding> binding;

    public DetailsFragment() {
        // The factory checks each required child in turn. id always holds the view currently being
        // checked, so the exception names the first missing one. When every view is present, it
        // returns before the throw.
        final class DetailsBindingFactory extends Lambda<FragmentDetailsBinding> implements Function0<FragmentDetailsBinding> {

            @Override
            public final FragmentDetailsBinding invoke() {
                // The fragment's own inflater is used with no parent, so the root has no layout
                // params until the fragment container adds it.
                View root = DetailsFragment.this.getLayoutInflater().inflate(R.layout.fragment_details, null, false);
                int id = R.id.ad_container;
                FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(root, id);
                if (adContainer != null) {
                    id = R.id.ad_parent;
                    ConstraintLayout adParent = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                    if (adParent != null) {
                        id = R.id.chanels;
                        TextView channel = (TextView) ViewBindings.findChildViewById(root, id);
                        if (channel != null) {
                            id = R.id.encryption;
                            TextView encryption = (TextView) ViewBindings.findChildViewById(root, id);
                            if (encryption != null) {
                                id = R.id.img;
                                ImageView img = (ImageView) ViewBindings.findChildViewById(root, id);
                                if (img != null) {
                                    id = R.id.loadingAdTv;
                                    TextView loadingAdTv = (TextView) ViewBindings.findChildViewById(root, id);
                                    if (loadingAdTv != null) {
                                        id = R.id.text_bss_id;
                                        TextView bssId = (TextView) ViewBindings.findChildViewById(root, id);
                                        if (bssId != null) {
                                            id = R.id.text_signals_strength;
                                            TextView signalsStrength = (TextView) ViewBindings.findChildViewById(root, id);
                                            if (signalsStrength != null) {
                                                id = R.id.text_ssid;
                                                TextView ssid = (TextView) ViewBindings.findChildViewById(root, id);
                                                if (ssid != null) {
                                                    // Arguments must follow the FragmentDetailsBinding
                                                    // constructor order, with the root cast to
                                                    // ConstraintLayout.
                                                    return new FragmentDetailsBinding((ConstraintLayout) root, adContainer, adParent, channel, encryption, loadingAdTv,
                                                                   bssId, signalsStrength, ssid);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This is reached only after a lookup returned null. For example, if encryption is
                // missing, id is still R.id.encryption and the message names it.
                String name = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }

            public DetailsBindingFactory() {
                // Arity 0, because invoke takes no parameters.
                super(0);
            }
        }
        DetailsBindingFactory detailsBindingFactory = new DetailsBindingFactory();
        // The binding is created once and reused, so onCreateView and onViewCreated share the same
        // views.
        binding = LazyKt.lazy(detailsBindingFactory);
        // NavArgsLazy reads the bundle through ArgumentsProvider on getValue, not here. Building
        // it before arguments are attached therefore does not fail.
        viewModel = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(DetailsFragmentArgs.class),
                                                  new ArgumentsProvider(this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The first getValue here runs the factory. The inflater passed in is only null-checked,
        // because the binding inflates with the fragment's own layout inflater.
        ConstraintLayout root = ((FragmentDetailsBinding) binding.getValue()).rootView;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // getActivity() returns null when the fragment is not attached, so the action and ad loading
        // are skipped in that case.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ClickExtensions.runAction(activity, DetailsActivityAction.INSTANCE);
        }
        FragmentDetailsBinding bind = (FragmentDetailsBinding) binding.getValue();
        // The activity is read again, so the ad load has its own attachment check, separate from
        // the action above.
        FragmentActivity activity2 = getActivity();
        if (activity2 != null) {
            ConstraintLayout constraintLayout = bind.adParent;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "adParent");
            FrameLayout frameLayout = bind.adContainer;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "adContainer");
            TextView textView = bind.loadingAdTv;
            Intrinsics.checkNotNullExpressionValue(textView, "loadingAdTv");
            // Each view is checked for null because show takes non-null Kotlin parameters. The
            // frame, loading text and parent go to the ad listener, which receives them in that
            // order.
            NativeAdStore.show(activity2, frameLayout, textView, constraintLayout);
        }
        // The first getValue parses the arguments, and getDetails may return null. With no model,
        // the SSID text is set to null, which a TextView shows as empty. Each labelled line then
        // reads literally, for example "Mac: null".
        WifiModel model = ((DetailsFragmentArgs) viewModel.getValue()).getDetails();
        bind.textSsid.setText(model != null ? model.getSsid() : null);
        bind.textBssId.setText("Mac: " + (model != null ? model.getBssid() : null));
        // Integer.valueOf boxes the int so the ternary can produce null. A model on channel 6
        // gives "Channel: 6", and a strength of -45 gives "Strength: -45".
        bind.chanels.setText("Channel: " + (model != null ? Integer.valueOf(model.getChannel()) : null));
        bind.textSignalsStrength.setText("Strength: " + (model != null ? Integer.valueOf(model.getStrength()) : null));
        bind.encryption.setText("Encryption: " + (model != null ? model.getIncryption() : null));
    }
}
