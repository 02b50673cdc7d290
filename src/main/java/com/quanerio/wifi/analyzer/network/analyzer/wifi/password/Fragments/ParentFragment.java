/*
 * Builds the main tab host. A lazily inflated binding supplies a TabLayout and a ViewPager2, and
 * onCreateView triggers that inflation and returns its root. onViewCreated fills a TabsAdapter
 * with seven page fragments in a fixed order, sets it on the pager and links the tabs through a
 * TabLayoutMediator, with ParentTabStrategy setting up each tab. The pager is also put in a static
 * field that any code can read after the first onViewCreated.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.wifi.ui.ConnectedDevicesFragment;
import app.wifi.ui.HiltParentFragmentBase;
import app.wifi.ui.MainFragment;
import app.wifi.ui.PasswordGeneratorFragment;
import app.wifi.ui.QrScannerFragment;
import app.wifi.ui.StrengthFragment;
import app.wifi.ui.WifiListFragment;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import databinding.FragmentParentBinding;

import extensions.ClickExtensions;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import screens.AboutFragment;
import screens.ParentActivityAction;
import screens.ParentTabStrategy;

/**
 * Hosts the main tabs in a ViewPager2, one page per fragment added in onViewCreated.
 */
public final class ParentFragment extends HiltParentFragmentBase {
    /**
     * Overwritten with the newest pager on every onViewCreated, and null until the first one runs.
     */
    public static ViewPager2 viewPager;
    /**
     * Holds a FragmentParentBinding. The first getValue call runs ParentBindingFactory, and later
     * calls return that same binding for this fragment instance.
     */
    public final Lazy binding;
    public Application appContext;

    public ParentFragment() {
        final class ParentBindingFactory extends Lambda implements Function0 {

            @Override
            public final Object invoke() {
                View root = ParentFragment.this.getLayoutInflater().inflate(R.layout.fragment_parent, null, false);
                // Views are looked up in order, tab_layout then view_pager. id is reassigned
                // before each lookup so the exception names the first missing one, such as
                // view_pager when only it is absent.
                int id = R.id.tab_layout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, id);
                if (tabLayout != null) {
                    id = R.id.view_pager;
                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(root, id);
                    if (viewPager2 != null) {
                        return new FragmentParentBinding((ConstraintLayout) root, tabLayout, viewPager2);
                    }
                }
                String name = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }

            public ParentBindingFactory() {
                super(0);
            }
        }
        ParentBindingFactory parentBindingFactory = new ParentBindingFactory();
        binding = LazyKt.lazy(parentBindingFactory);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ConstraintLayout root = ((FragmentParentBinding) binding.getValue()).rootView;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * The page count is the list size, and each position maps to the list entry with that index.
     */
    public final class TabsAdapter extends FragmentStateAdapter {

        public final ArrayList<Fragment> fragments = new ArrayList<>();

        public TabsAdapter(FragmentManager supportFragmentManager, Lifecycle lifecycle) {
            super(supportFragmentManager, lifecycle);
        }

        @Override
        public final int getItemCount() {
            return fragments.size();
        }

        @Override
        public final Fragment createFragment(int position) {
            // Returns the stored instance rather than a new one, and a position outside the list
            // throws IndexOutOfBoundsException.
            return fragments.get(position);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity activity = getActivity();
        // getActivity is null while the fragment is not attached, and then the action is skipped.
        if (activity != null) {
            ClickExtensions.runAction(activity, ParentActivityAction.INSTANCE);
        }
        FragmentParentBinding bind = (FragmentParentBinding) binding.getValue();
        // Pages hang off the child fragment manager and this fragment's lifecycle, so they live
        // and die with this fragment.
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        TabsAdapter tabsAdapter = new TabsAdapter(childFragmentManager, lifecycle);
        // The order fixes the positions: 0 MainFragment, 1 WifiListFragment, 2 QrScannerFragment,
        // 3 StrengthFragment, 4 PasswordGeneratorFragment, 5 AboutFragment, 6
        // ConnectedDevicesFragment.
        MainFragment currentFragment = new MainFragment();
        tabsAdapter.fragments.add(currentFragment);
        WifiListFragment recentFragment = new WifiListFragment();
        tabsAdapter.fragments.add(recentFragment);
        QrScannerFragment scannerFragment = new QrScannerFragment();
        tabsAdapter.fragments.add(scannerFragment);
        StrengthFragment strengthFragment = new StrengthFragment();
        tabsAdapter.fragments.add(strengthFragment);
        PasswordGeneratorFragment passwordFragment = new PasswordGeneratorFragment();
        tabsAdapter.fragments.add(passwordFragment);
        AboutFragment aboutFragment = new AboutFragment();
        tabsAdapter.fragments.add(aboutFragment);
        ConnectedDevicesFragment devicesFragment = new ConnectedDevicesFragment();
        tabsAdapter.fragments.add(devicesFragment);

        ViewPager2 viewPager = bind.viewPager;
        // The pager's own view state, such as the current page, is not saved, so a recreated view
        // starts again at position 0.
        viewPager.setSaveEnabled(false);
        // One page is kept on each side of the visible one, so on position 3 positions 2 and 4
        // stay created as well.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(tabsAdapter);
        ParentFragment.viewPager = viewPager;
        TabLayout tabLayout = bind.tabLayout;
        ParentTabStrategy tabStrategy = new ParentTabStrategy(this);
        // links the tabs with the pager, as TabLayoutMediator.attach() does
        TabLayoutMediator mediator
        = new TabLayoutMediator(tabLayout, viewPager, tabStrategy);
        // attach throws IllegalStateException when the pager has no adapter, so it must follow
        // setAdapter. It then creates one tab per page, seven here.
        mediator.attach();
    }

    /**
     * Throws UninitializedPropertyAccessException naming mContext when appContext is null, and
     * that call always throws.
     */
    public final Application getAppContext() {
        Application application = appContext;
        if (application != null)
            return application;
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }
}
