/*
 * Shows live scan results as a ListAdapter. The list is supplied through submitList, and DiffUtil
 * uses WifiDiffCallback to work out which rows changed. Each row shows the SSID, a coloured
 * strength label with a matching icon, and the BSSID in the techniques view. A click hands the
 * row's WifiModel to listener, which is the WifiDetailsDialogListener given at construction.
 */
package app.wifi.list;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.wifi.ui.WifiDetailsDialogListener;

import kotlin.jvm.internal.Intrinsics;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Models.WifiModel;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

public final class WifiScanListAdapter extends ListAdapter<WifiModel, WifiScanListAdapter.ScanViewHolder> {

    /**
     * Holds the Application passed in. It is used only to get a LayoutInflater for new rows.
     */
    public Context context;

    public OnWifiItemClickListener listener;



    public interface OnWifiItemClickListener {
        void onWifiItemClick(WifiModel item);
    }

    public WifiScanListAdapter(Application context, WifiDetailsDialogListener listener) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final ScanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.wifi_list_item, parent, false);
        return new ScanViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(ScanViewHolder holder, int position) {
        // getItem reads from the list last submitted to the ListAdapter, not from a field of this
        // class.
        WifiModel item = getItem(position);
        holder.nameView.setText(item.getSsid());
        // Same thresholds as WifiListAdapter: above -50 is Good, above -80 up to -50 is Medium,
        // and anything else is Poor. Each branch sets the text, colour and icon together so
        // recycled rows never mix buckets. For example, -65 is Medium and -80 is Poor.
        if (item.getStrength() > -50) {
            holder.strengthView.setText("Signals strength(Good)");
            holder.strengthView.setTextColor(Color.parseColor("#00ad6f"));
            holder.iconView.setImageResource(R.drawable.ic_strong_wifi);
        } else if (item.getStrength() > -80 && item.getStrength() <= -50) {
            holder.strengthView.setText("Signals strength(Medium)");
            holder.strengthView.setTextColor(Color.parseColor("#ff7a42"));
            holder.iconView.setImageResource(R.drawable.ic_medium_wifi);
        } else {
            holder.strengthView.setText("Signals strength(Poor)");
            holder.iconView.setImageResource(R.drawable.ic_weak_wifi);
            holder.strengthView.setTextColor(Color.parseColor("#ed1b21"));

        }
        // The BSSID goes into the techniques view here, unlike WifiListAdapter, which hides that
        // view.
        holder.techniqueView.setText(item.getBssid());

        // The listener captures the model itself, so a click reports the item bound to this row
        // even if positions shift later.
        holder.itemView.setOnClickListener(new WifiItemClickListener(this, item, position));
    }

    public static final class ScanViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, strengthView, techniqueView;
        public ImageView iconView;

        public ScanViewHolder(View view) {
            super(view);
            View name = view.findViewById(R.id.wifi_name);
            this.nameView = (TextView) name;
            View strength = view.findViewById(R.id.stringth);
            this.strengthView = (TextView) strength;
            View techniques = view.findViewById(R.id.techniques);
            this.techniqueView = (TextView) techniques;
            View icon = view.findViewById(R.id.img);
            this.iconView = (ImageView) icon;
        }
    }

    /**
     * A single stateless callback passed to every adapter's ListAdapter constructor.
     */
    public static final WifiDiffCallback DIFF_CALLBACK = new WifiDiffCallback();

    // Compares whole models in one check and only the SSID in the other
    public static final class WifiDiffCallback extends DiffUtil.ItemCallback<WifiModel> {

        @Override
        public final boolean areContentsTheSame(WifiModel oldItem, WifiModel newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public final boolean areItemsTheSame(WifiModel oldItem, WifiModel newItem) {
            // Two entries with the same SSID count as the same row, so DiffUtil keeps that row in
            // place and then calls areContentsTheSame to decide whether it must be rebound.
            return Intrinsics.areEqual(oldItem.getSsid(), newItem.getSsid());
        }
    }

}
