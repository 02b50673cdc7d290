/*
 * Gives typed access to the main activity layout, whose root is a DrawerLayout. inflate creates
 * the layout without attaching it and adds it to the parent only on request. bind then looks up
 * each child by id. The drawer and exit-row includes get their own nested bindings built from the
 * included views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

/** View binding of layout/activity_main. */
public final class ActivityMainBinding {
    private final DrawerLayout rootView;
    public final DrawerLayout drawerLayout;
    public final LayoutDrawerItemsBinding drawerItem;
    public final LayoutTabToExitBinding include;
    public final ImageView menuBtn;
    public final Toolbar toolbar;

    private ActivityMainBinding(DrawerLayout rootView, LayoutDrawerItemsBinding drawerItem,
            LayoutTabToExitBinding include, ImageView menuBtn, Toolbar toolbar) {
        this.rootView = rootView;
        // drawerLayout and rootView are the same object, because the layout's root is the drawer
        // itself.
        this.drawerLayout = rootView;
        this.drawerItem = drawerItem;
        this.include = include;
        this.menuBtn = menuBtn;
        this.toolbar = toolbar;
    }

    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false and then added by hand. This way the
        // parent still supplies layout params, but bind receives the layout's own root instead of
        // the parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // The cast requires the layout root to be a DrawerLayout; any other root type throws
        // ClassCastException.
        return new ActivityMainBinding((DrawerLayout) rootView,
                LayoutDrawerItemsBinding.bind(rootView.findViewById(R.id.drawer_item)),
                LayoutTabToExitBinding.bind(rootView.findViewById(R.id.include)),
                rootView.findViewById(R.id.menu_btn), rootView.findViewById(R.id.toolbar));
    }
}
