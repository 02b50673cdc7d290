/*
 * Gives typed access to the main tab's views: the native ad slot and its loading text, a loading
 * indicator, the in-range list, and the connection, location and disabled-Wi-Fi views. The
 * constructor resolves all eleven fields through find, which throws on the first missing id. A
 * binding that was built therefore has no null fields.
 */
package app.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

/**
 * View binding of layout fragment_main.
 */
public final class FragmentMainBinding {
    private final LinearLayout root;
    public final FrameLayout adContainer;
    public final ConstraintLayout adParent;
    public final LinearLayout connectedView;
    public final LinearLayout enableLocationView;
    public final TextView loadingAdTv;
    public final ProgressBar loadingView;
    public final Button locationBtn;
    public final RecyclerView recyclerviewInrange;
    public final TextView ssidText;
    public final TextView txtDisconnect;
    public final TextView wifiDisabledView;

    /**
     * Fields are resolved in declaration order. If several ids are missing, the exception names
     * the first of them in this order.
     */
    private FragmentMainBinding(LinearLayout root) {
        this.root = root;
        this.adContainer = find(root, R.id.ad_container);
        this.adParent = find(root, R.id.ad_parent);
        this.connectedView = find(root, R.id.connected_view);
        this.enableLocationView = find(root, R.id.enable_location_view);
        this.loadingAdTv = find(root, R.id.loading_ad_tv);
        this.loadingView = find(root, R.id.loading_view);
        this.locationBtn = find(root, R.id.location_btn);
        this.recyclerviewInrange = find(root, R.id.recyclerview_inrange);
        this.ssidText = find(root, R.id.ssid_text);
        this.txtDisconnect = find(root, R.id.txt_disconnect);
        this.wifiDisabledView = find(root, R.id.wifi_disabled_view);
    }

    /**
     * The type parameter is inferred at each assignment, so the cast happens there. An id that
     * belongs to a different view type throws ClassCastException at that field, not inside find.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMainBinding bind(View root) {
        // The layout root must be a LinearLayout, or this cast throws.
        return new FragmentMainBinding((LinearLayout) root);
    }
}
