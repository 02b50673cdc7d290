/*
 * Shows the shared Wi-Fi list from MainActivity's companion in a vertical RecyclerView, with taps
 * handled by ListItemClickListener. The view binding and the NavController are created lazily on
 * first use. onViewCreated builds the adapter only if the list exists, and onResume swaps in the
 * latest list when an adapter is present.
 */
package app.wifi.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.wifi.databinding.FragmentWifiMacBinding;
import app.wifi.list.WifiListAdapter;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.MainActivity;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Models.WifiModel;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class WifiListFragment extends HiltFragment {
    /**
     * Inflated once per fragment instance without a parent; if the layout lacks recyclerView, the
     * first access throws a NullPointerException that names that resource.
     */
    public final Lazy<FragmentWifiMacBinding> binding = LazyKt.lazy(new Function0<FragmentWifiMacBinding>() {
        @Override
        public FragmentWifiMacBinding invoke() {
            View view = WifiListFragment.this.getLayoutInflater().inflate(R.layout.fragment_wifi_mac, (ViewGroup) null, false);
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                return new FragmentWifiMacBinding((RelativeLayout) view, recyclerView);
            } else {
                String resourceName = view.getResources().getResourceName(R.id.recyclerView);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    });
    /**
     * Resolved on first use, which must come after the fragment sits in a NavHostFragment;
     * otherwise findNavController throws.
     */
    public final Lazy<NavController> navController = LazyKt.lazy(new Function0<NavController>() {
        @Override
        public NavController invoke() {
            return NavHostFragment.findNavController(WifiListFragment.this);
        }
    });

    /**
     * Stays null until onViewCreated finds a list; ListItemClickListener and onResume read it.
     */
    public WifiListAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root comes from the lazy binding, so the layout is inflated on the first call and
        // the same view is returned afterwards.
        RelativeLayout root = ((FragmentWifiMacBinding) this.binding.getValue()).rootView;
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        final RecyclerView recyclerView = ((FragmentWifiMacBinding) this.binding.getValue()).recyclerView;
        // Orientation 1 is vertical, and false keeps the items in normal order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireActivity(), 1, false));
        final List<WifiModel> wifiModels = MainActivity.Companion.getWifiModels();
        // With no list yet, no adapter is set and onResume skips its refresh.
        if (wifiModels != null) {
            final Context context = requireContext();
            final WifiListAdapter.ItemClickListener listener = new ListItemClickListener(this);
            this.adapter = new WifiListAdapter(context, wifiModels, false, listener);
            RecyclerView list = ((FragmentWifiMacBinding) this.binding.getValue()).recyclerView;
            WifiListAdapter adapter = this.adapter;
            list.setAdapter(adapter);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each scan replaces the shared list, so the page shows the latest list whenever it comes to
        // the front.
        if (this.adapter != null) {
            this.adapter.items = MainActivity.Companion.getWifiModels();
            // Redraws every row, because the whole list may have been replaced.
            this.adapter.notifyDataSetChanged();
        }
    }
}
