/*
 * Lists WifiModel scan results, showing the SSID, a second line and a signal icon for each. The
 * second line shows the channel or the BSSID depending on showChannel. Each bound row gets a
 * PositionClickListener that reports an index into items through itemListener, not the model
 * itself.
 */
package app.wifi.list;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Models.WifiModel;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

import java.util.List;

public final class WifiListAdapter extends RecyclerView.Adapter<WifiListAdapter.WifiViewHolder> {
    public Context context;

    /**
     * Set at construction. True makes the second line show the channel, and false shows the BSSID.
     */
    public boolean showChannel;

    public List<WifiModel> items;
    
    /**
     * Read by PositionClickListener when a row is clicked.
     */
    public final ItemClickListener itemListener;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public WifiListAdapter(Context context, List<WifiModel> items, boolean showChannel, ItemClickListener itemListener) {
        this.context = context;
        this.items = items;
        this.showChannel = showChannel;
        this.itemListener = itemListener;
    }

    @Override
    public  final WifiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.wifi_list_item, parent, false);
        return new WifiViewHolder(view);
    }

    @Override  
    public final void onBindViewHolder(WifiViewHolder holder, int position) {
        // The techniques view is not used by this adapter, so it is hidden on every bind.
        holder.techniqueView.setVisibility(View.GONE);
        holder.nameView.setText(items.get(position).getSsid());
        if (showChannel) {
            // The channel text is only set on API level M and above. On older levels the view
            // keeps whatever text it already held.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.strengthView.setText("Channel " + items.get(position).getChannel());
            }
        } else {
            holder.strengthView.setText(items.get(position).getBssid());
        }

        // Signal buckets: above -50 is strong, above -80 up to -50 is medium, and anything else is
        // weak. For example, -50 gives the medium icon and -80 gives the weak one.
        if (items.get(position).getStrength() > -50) {
            holder.iconView.setImageResource(R.drawable.ic_strong_wifi);
        } else if (items.get(position).getStrength() > -80 && items.get(position).getStrength() <= -50) {
            holder.iconView.setImageResource(R.drawable.ic_medium_wifi);
        } else {
            holder.iconView.setImageResource(R.drawable.ic_weak_wifi);
        }

        // A new listener is made on each bind, so a recycled row reports the position it was last
        // bound to.
        holder.itemView.setOnClickListener(new PositionClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public static final class WifiViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, strengthView, techniqueView;
        public ImageView iconView;


        public WifiViewHolder(View view) {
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



}
