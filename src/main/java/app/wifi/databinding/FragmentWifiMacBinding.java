/*
 * Holds a root and list view supplied by its caller. There is no inflate or bind here, so the
 * caller looks the views up itself.
 */
package app.wifi.databinding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of layout fragment_wifi_mac (the latest-scan list).
 */
public final class FragmentWifiMacBinding {
    public final RelativeLayout rootView;
    public final RecyclerView recyclerView;

    public FragmentWifiMacBinding(RelativeLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
