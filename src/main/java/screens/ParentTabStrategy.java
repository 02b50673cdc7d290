/*
 * Sets each tab's text from the parent_tabs string array, using the tab's position as the index,
 * so the array's order must match the pager's page order.
 */
package screens;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments.ParentFragment;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

/**
 * Labels the parent screen's tabs, one name per page in the pager's order.
 */
public final class ParentTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final ParentFragment fragment;

    public ParentTabStrategy(ParentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // The array is read from resources on every call. For position 2 the tab gets the array's
        // third entry, and an array shorter than the page count throws
        // ArrayIndexOutOfBoundsException.
        tab.setText(fragment.getResources().getStringArray(R.array.parent_tabs)[position]);
    }
}
