package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments;

import a0.b_2;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleRegistry;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import ca.h_2;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import databinding.FragmentParentBinding;

import extensions.ClickExtensions;

import java.util.ArrayList;

import ka.a_2;

import la.i_2;
import la.j_2;

import screens.AboutFragment;
import screens.BaseParentFragment;
import screens.CurrentFragment;
import screens.ParentActivityAction;
import screens.ParentTabStrategy;
import screens.PingFragment;
import screens.RecentFragment;
import screens.SavedFragment;
import screens.SpeedFragment;
import screens.ToolsFragment;

/**
 * Hosts the main tabs in a ViewPager2, one page per fragment added in T.
 */
public final class ParentFragment extends BaseParentFragment {
    /**
     * Static so other screens can switch pages; it holds the pager of the most recently created
     * view.
     */
    public static ViewPager2 viewPager;
    public final h_2 binding;
    public Application appContext;

    public ParentFragment() {
        final class ParentBindingFactory extends j_2 implements a_2 {

            @Override
            public final Object b() {
                // Inflated without a parent; the root is attached by the fragment framework after
                // onCreateView returns.
                View root = ParentFragment.this.getLayoutInflater().inflate(R.layout.fragment_parent, null, false);
                int id = R.id.tab_layout;
                TabLayout tabLayout = (TabLayout) b_2.c(root, id);
                if (tabLayout != null) {
                    id = R.id.view_pager;
                    ViewPager2 viewPager2 = (ViewPager2) b_2.c(root, id);
                    if (viewPager2 != null) {
                        return new FragmentParentBinding((ConstraintLayout) root, tabLayout, viewPager2);
                    }
                }
                // id names whichever required view was not found first.
                String name = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }

            public ParentBindingFactory() {
                super(0);
            }
        }
        ParentBindingFactory parentBindingFactory = new ParentBindingFactory();
        binding = new h_2(parentBindingFactory);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        i_2.e(layoutInflater, "inflater");
        ConstraintLayout root = ((FragmentParentBinding) binding.getValue()).rootView;
        i_2.d(root, "binding.root");
        return root;
    }

    public final class TabsAdapter extends FragmentStateAdapter {

        /**
         * Page order is the order of adding; positions and tabs follow this list.
         */
        public final ArrayList<Fragment> fragments = new ArrayList<>();

        public TabsAdapter(FragmentManager supportFragmentManager, LifecycleRegistry lifecycle) {
            super(supportFragmentManager, lifecycle);
        }

        @Override
        public final int getItemCount() {
            // The count comes from the list, so pages must be added before the adapter is set on
            // the pager.
            return fragments.size();
        }
    }

    @Override
    public final void T(View view) {
        i_2.e(view, "view");
        FragmentActivity activity = k();
        if (activity != null) {
            ClickExtensions.runAction(activity, ParentActivityAction.INSTANCE);
        }
        FragmentParentBinding bind = (FragmentParentBinding) binding.getValue();
        // Pages are owned by the child fragment manager and this fragment's lifecycle, so they go
        // away with this fragment.
        FragmentManager childFragmentManager = l();
        i_2.d(childFragmentManager, "childFragmentManager");
        LifecycleRegistry lifecycle = this.mLifecycleRegistry;
        i_2.d(lifecycle, "lifecycle");
        TabsAdapter tabsAdapter = new TabsAdapter(childFragmentManager, lifecycle);
        CurrentFragment currentFragment = new CurrentFragment();
        tabsAdapter.fragments.add(currentFragment);
        RecentFragment recentFragment = new RecentFragment();
        tabsAdapter.fragments.add(recentFragment);
        SavedFragment savedFragment = new SavedFragment();
        tabsAdapter.fragments.add(savedFragment);
        SpeedFragment speedFragment = new SpeedFragment();
        tabsAdapter.fragments.add(speedFragment);
        ToolsFragment toolsFragment = new ToolsFragment();
        tabsAdapter.fragments.add(toolsFragment);
        AboutFragment aboutFragment = new AboutFragment();
        tabsAdapter.fragments.add(aboutFragment);
        PingFragment pingFragment = new PingFragment();
        tabsAdapter.fragments.add(pingFragment);

        ViewPager2 viewPager = bind.viewPager;
        // State saving is off, so the pager does not restore stale pages after recreation; the
        // pages are built fresh each time.
        viewPager.setSaveEnabled(false);
        // Keeps one page on each side alive, limiting how many of the seven pages exist at once.
        viewPager.setOffscreenPageLimit(1);
        // Must come before the mediator setup below, which throws if the pager has no adapter yet.
        viewPager.setAdapter(tabsAdapter);
        ParentFragment.viewPager = viewPager;
        TabLayout tabLayout = bind.tabLayout;
        ParentTabStrategy tabStrategy = new ParentTabStrategy(this);
        // links the tabs with the pager, as TabLayoutMediator.attach() does
        TabLayoutMediator mediator
        = new TabLayoutMediator(tabLayout, viewPager, tabStrategy);
        // Attaching twice would register duplicate callbacks and listeners.
        if (mediator.e) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        mediator.adapter = viewPager.getAdapter();
        if (mediator.adapter == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        mediator.e = true;
        TabLayoutMediator.TabLayoutOnPageChangeCallback pageChangeCallback = new TabLayoutMediator.TabLayoutOnPageChangeCallback(tabLayout);
        // Page swipes move the tab indicator.
        viewPager.t.a.add(pageChangeCallback);
        TabLayoutMediator.ViewPagerOnTabSelectedListener tabSelectedListener = new TabLayoutMediator.ViewPagerOnTabSelectedListener(viewPager, true);
        // Only adds the listener if absent, so tab taps select the page just once.
        if (!tabLayout.b0.contains(tabSelectedListener)) {
            tabLayout.b0.add(tabSelectedListener);
        }
        TabLayoutMediator.PagerAdapterObserver adapterObserver = mediator.new PagerAdapterObserver();
        // Adapter changes rebuild the tabs.
        mediator.adapter.mObservable.registerObserver(adapterObserver);
        // Creates the tabs from the adapter now, using tabStrategy for their labels.
        mediator.a();
        // Aligns the indicator with the current page without animation.
        tabLayout.setScrollPosition(viewPager.getCurrentItem(), (float) 0, true, true);
    }

    public final Application getAppContext() {
        Application application = appContext;
        if (application != null)
            return application;
        // Reached when appContext was never set; the call throws, so the throw below is never
        // reached.
        i_2.h("mContext");
        throw null;
    }
}
