/*
 * Shows saved WifiHistoryModel entries in a RecyclerView, reusing the row layout of the scan
 * lists. Each row shows only the network name with a fixed unknown-device icon, and the strength
 * and techniques views are hidden. No click handling is attached to the rows.
 */
package app.wifi.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Models.WifiHistoryModel;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

import java.util.ArrayList;
import java.util.List;

public final class WifiHistoryAdapter extends RecyclerView.Adapter<WifiHistoryAdapter.HistoryViewHolder> {

    public Context context;

    /**
     * Backing list read by position in getItemCount and onBindViewHolder. The adapter keeps the
     * caller's list reference, so later changes to it appear only after the RecyclerView is told
     * to refresh.
     */
    public List<WifiHistoryModel> history;


    public WifiHistoryAdapter(Context context, ArrayList list) {
        super();
        this.context = context;
        this.history = list;
    }

    @Override
    public final int getItemCount() {
        return this.history.size();
    }

    @Override
    public final HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.wifi_list_item, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(HistoryViewHolder holder, int position) {
        // The icon is set on every bind because holders are recycled, and every history entry gets
        // the same unknown-device image.
        holder.iconView.setImageResource(R.drawable.ic_baseline_device_unknown_24);
        holder.nameView.setText(this.history.get(position).getWifiName());
        // Both secondary views are hidden on each bind so a row shows only the name. The layout is
        // shared with the scan adapters, which fill these views.
        holder.techniquesView.setVisibility(View.GONE);
        holder.strengthView.setVisibility(View.GONE);
    }

    public final static class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView strengthView;
        public final TextView techniquesView;
        public ImageView iconView;

        public HistoryViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.wifi_name);
            this.techniquesView = (TextView) view.findViewById(R.id.techniques);
            this.strengthView = (TextView) view.findViewById(R.id.stringth);
            View icon = view.findViewById(R.id.img);
            this.iconView = (ImageView) icon;
        }
    }
}
