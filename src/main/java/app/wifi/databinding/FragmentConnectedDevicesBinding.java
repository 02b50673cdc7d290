/*
 * Gives typed access to the connected devices layout: a count text, a RecyclerView and a network
 * name text inside a ConstraintLayout. bind checks that all three ids resolve before building
 * anything. A layout without them therefore fails at bind time rather than on first use of a
 * field.
 */
package app.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

/**
 * View binding of layout fragment_connected_devices.
 */
public final class FragmentConnectedDevicesBinding {
    private final ConstraintLayout root;
    public final TextView countOfDevices;
    public final RecyclerView recyclerView;
    public final TextView ssidName;

    public FragmentConnectedDevicesBinding(ConstraintLayout root, TextView countOfDevices,
            RecyclerView recyclerView, TextView ssidName) {
        this.root = root;
        this.countOfDevices = countOfDevices;
        this.recyclerView = recyclerView;
        this.ssidName = ssidName;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentConnectedDevicesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentConnectedDevicesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_connected_devices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentConnectedDevicesBinding bind(View root) {
        // Each id is looked up twice, once in this check and once when building. The loop stops at
        // the first missing id, so the error names only that view.
        int[] ids = {R.id.count_of_devices, R.id.recycler_view, R.id.ssid_name};
        for (int id : ids) {
            if (root.findViewById(id) == null) {
                // getResourceName gives the package:type/name form, so a missing list reads like
                // "Missing required view with ID: <package>:id/recycler_view".
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        // The cast requires the root to be a ConstraintLayout. After the check above, all three
        // fields are non-null.
        return new FragmentConnectedDevicesBinding((ConstraintLayout) root, root.findViewById(R.id.count_of_devices),
                root.findViewById(R.id.recycler_view), root.findViewById(R.id.ssid_name));
    }
}
