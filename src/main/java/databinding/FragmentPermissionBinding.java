/*
 * Holds the permission screen's root and its allowpermissionBtn TextView; both come from the
 * caller and are stored as given.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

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
}
