/*
 * Gives typed access to the drawer's exit row: a LinearLayout root and its single text view.
 * ActivityMainBinding creates it from the included view with id include. inflate adds the row to
 * the parent only on request.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

/** View binding of layout/layout_tab_to_exit, the drawer's exit row. */
public final class LayoutTabToExitBinding {
    private final LinearLayout rootView;
    public final TextView tabToExit;

    private LayoutTabToExitBinding(LinearLayout rootView, TextView tabToExit) {
        this.rootView = rootView;
        this.tabToExit = tabToExit;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutTabToExitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutTabToExitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_tab_to_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutTabToExitBinding bind(View rootView) {
        // The root must be a LinearLayout or the cast throws. tab_to_exit is looked up inside that
        // root.
        return new LayoutTabToExitBinding((LinearLayout) rootView, rootView.findViewById(R.id.tab_to_exit));
    }
}
