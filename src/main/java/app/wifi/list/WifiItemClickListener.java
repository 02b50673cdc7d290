/*
 * Click handler for one scan-list row. It holds the WifiModel shown in that row and, on click,
 * hands it to the owning WifiScanListAdapter's listener.
 */
package app.wifi.list;

import android.view.View;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Models.WifiModel;

public final class WifiItemClickListener implements View.OnClickListener {
    public final WifiScanListAdapter owner;
    public final WifiModel item;

    public WifiItemClickListener(WifiScanListAdapter owner, WifiModel item, int position) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {

        WifiScanListAdapter owner = this.owner;

        WifiModel item = this.item;

        // Read at click time, so whichever listener the adapter holds when the user clicks
        // receives the model.
        WifiScanListAdapter.OnWifiItemClickListener onWifiItemClickListener = owner.listener;

        onWifiItemClickListener.onWifiItemClick(item);

    }
}
