/*
 * Screen that shows the current Wi-Fi connection's signal strength on a circular gauge, along with
 * name, link speed, IP, RSSI, channel and frequency, plus a native ad. The constructor sets up two
 * lazies. The first is the view binding, inflated on the first getBinding call. The second is a
 * MainFragmentViewModel scoped to this fragment through store, extras and factory suppliers that
 * all share one lazily resolved owner. onViewCreated shows the ad, sets the gauge maximum to 100
 * and starts StrengthInitLauncher in the lifecycle scope; StrengthStateObserver writes WifiInfo
 * values into signalLevel and the binding's views.
 */
package app.wifi.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels.MainFragmentViewModel;

import ads.NativeAdStore;
import databinding.FragmentStrengthBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StrengthFragment extends HiltSetupFragmentBase {

    /**
     * Gauge value set by StrengthStateObserver as a level from 0 to 39 times 2.5, so it ranges
     * from 0.0 to 97.5.
     */
    public double signalLevel;
    /**
     * Inflated once per fragment instance on the first getBinding call; onCreateView and
     * onViewCreated both read from it.
     */
    public final Lazy<FragmentStrengthBinding> binding;
    /**
     * Resolved on the first getValue; the instance lives in this fragment's own ViewModelStore, so
     * it is not shared with the activity or with sibling fragments.
     */
    public final Lazy<MainFragmentViewModel> viewModel;

    public StrengthFragment() {
        // Inflates fragment_strength_ and checks each required child in a fixed order, recording
        // the id under check so a failure can name it.
        final class BindingInflater extends Lambda<FragmentStrengthBinding> implements Function0<FragmentStrengthBinding> {
            BindingInflater() {
                super(0);
            }

            @Override
            public final FragmentStrengthBinding invoke() {
                // Inflated without a parent so the root can be returned from onCreateView and attached by the
                // fragment machinery.
                View inflate = StrengthFragment.this.getLayoutInflater().inflate(R.layout.fragment_strength_, null, false);
                int i = R.id.ad_container;
                // findChildViewById searches the inflated tree below the root and returns null
                // when the id is absent, which drives the nested checks.
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ad_container);
                if (frameLayout != null) {
                    i = R.id.ad_parent;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.ad_parent);
                    if (constraintLayout != null) {
                        i = R.id.channel_tv;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.channel_tv);
                        if (textView != null) {
                            i = R.id.frequency_tv;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.frequency_tv);
                            if (textView2 != null) {
                                i = R.id.ip_tv;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.ip_tv);
                                if (textView3 != null) {
                                    i = R.id.loadingAdTv;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.loadingAdTv);
                                    if (textView4 != null) {
                                        i = R.id.progress_circular;
                                        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.progress_circular);
                                        if (circularProgressIndicator != null) {
                                            i = R.id.speed_tv;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.speed_tv);
                                            if (textView5 != null) {
                                                i = R.id.strength_tv;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.strength_tv);
                                                if (textView6 != null) {
                                                    // textView through textView6 must be present or
                                                    // inflation fails, but the binding below is built
                                                    // without them.
                                                    i = R.id.textView;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView);
                                                    if (textView7 != null) {
                                                        i = R.id.textView2;
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView2);
                                                        if (textView8 != null) {
                                                            i = R.id.textView3;
                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView3);
                                                            if (textView9 != null) {
                                                                i = R.id.textView4;
                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView4);
                                                                if (textView10 != null) {
                                                                    i = R.id.textView5;
                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView5);
                                                                    if (textView11 != null) {
                                                                        i = R.id.textView6;
                                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView6);
                                                                        if (textView12 != null) {
                                                                            i = R.id.wifi_name;
                                                                            TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate, R.id.wifi_name);
                                                                            if (textView13 != null) {
                                                                                // The root cast relies on the layout's top element
                                                                                // being a ConstraintLayout; any other root type
                                                                                // would throw ClassCastException here.
                                                                                return new FragmentStrengthBinding((ConstraintLayout) inflate, frameLayout, constraintLayout, textView, textView2, textView3, textView4, circularProgressIndicator, textView5, textView6, textView13);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null; e.g. a layout lacking speed_tv
                // fails with a message carrying speed_tv's resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
        }
        // Deferring inflation keeps the constructor free of layout work; the first getBinding
        // call, normally from onCreateView, does the inflating.
        binding = LazyKt.lazy(new BindingInflater());
        // The view model owner is this fragment itself: FragmentSupplier returns it and
        // OwnerSupplier casts it to ViewModelStoreOwner.
        FragmentSupplier fragment = new FragmentSupplier(this);
        // The three suppliers below share this one lazy owner, so the store, extras and factory
        // all come from the same owner, and it is resolved at most once.
        Lazy viewModel$delegate = LazyKt.lazy(new OwnerSupplier(fragment));
        // createViewModelLazy takes the store from the store supplier; on a miss it creates
        // MainFragmentViewModel with the factory and extras suppliers, and the factory falls back
        // to the fragment's own default when the owner offers none.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainFragmentViewModel.class), new ViewModelStoreSupplier(viewModel$delegate),
                new CreationExtrasSupplier(viewModel$delegate), new ViewModelFactorySupplier(this, viewModel$delegate));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Container and saved state are ignored; the root comes from the lazy binding, and this
        // call usually triggers the inflation.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity activity = getActivity();
        // Without an attached activity the ad is skipped, while the gauge setup and launch below
        // still run.
        if (activity != null) {
            ConstraintLayout constraintLayout = getBinding().adParent;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.adParent");
            FrameLayout frameLayout = getBinding().adContainer;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.adContainer");
            TextView textView = getBinding().loadingAdTv;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.loadingAdTv");
            NativeAdStore.show(activity, frameLayout, textView, constraintLayout);
        }
        int maxProgress=100;
        // A maximum of 100 matches signalLevel's scale, whose highest value, 97.5, fills nearly
        // the whole circle.
        getBinding().progressCircular.setMaxProgress(maxProgress);

        // Starts StrengthInitLauncher in this fragment's coroutine scope so it stops with the
        // fragment.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new StrengthInitLauncher().launch(this, continuation));
    }

    /**
     * The first call inflates the layout; every later call returns that same binding.
     */
    public final FragmentStrengthBinding getBinding() {
        return (FragmentStrengthBinding) binding.getValue();
    }
}
