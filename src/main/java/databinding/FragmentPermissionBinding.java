package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

/**
 * View binding of fragment_permission.
 */
public final class FragmentPermissionBinding {
    public final ConstraintLayout rootView;
    public final TextView allowpermissionBtn;

    public FragmentPermissionBinding(ConstraintLayout rootView, TextView allowpermissionBtn) {
        this.rootView = rootView;
        this.allowpermissionBtn = allowpermissionBtn;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentPermissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPermissionBinding bind(View root) {
        int id = R.id.allowpermission_btn;
        TextView allowpermissionBtn = ViewBindings.findChildViewById(root, id);
        if (allowpermissionBtn != null) {
            id = R.id.imageView;
            if ((ImageView) ViewBindings.findChildViewById(root, id) != null) {
                id = R.id.text1;
                if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                    id = R.id.text2;
                    if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                        id = R.id.text3;
                        if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                            return new FragmentPermissionBinding((ConstraintLayout) root, allowpermissionBtn);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
