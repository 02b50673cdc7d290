/*
 * Gives typed access to the drawer's layout: a LinearLayout root holding four text views. inflate
 * creates the layout detached and adds it to the parent only on request. bind looks each text view
 * up by id. ActivityMainBinding builds this binding from its included drawer_item view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

/** View binding of layout/layout_drawer_items, the drawer's items. */
public final class LayoutDrawerItemsBinding {
    private final LinearLayout rootView;
    public final TextView disConnect;
    public final TextView rateUs;
    public final TextView share;
    public final TextView privacyPolicy;

    private LayoutDrawerItemsBinding(LinearLayout rootView, TextView disConnect, TextView rateUs, TextView share,
            TextView privacyPolicy) {
        this.rootView = rootView;
        this.disConnect = disConnect;
        this.rateUs = rateUs;
        this.share = share;
        this.privacyPolicy = privacyPolicy;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutDrawerItemsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutDrawerItemsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached lets the parent supply layout params while the returned view stays
        // the layout's own root.
        View root = inflater.inflate(R.layout.layout_drawer_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutDrawerItemsBinding bind(View rootView) {
        // The cast requires the root to be a LinearLayout. Each text view is found by its id
        // inside that root.
        return new LayoutDrawerItemsBinding((LinearLayout) rootView, rootView.findViewById(R.id.dis_connect),
                rootView.findViewById(R.id.rate_us), rootView.findViewById(R.id.share),
                rootView.findViewById(R.id.privacy_policy));
    }
}
