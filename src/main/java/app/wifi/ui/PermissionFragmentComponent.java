package app.wifi.ui;

/**
 * Component contract: Injects the permission fragment, which has no injected fields.
 */
public interface PermissionFragmentComponent {
    /**
     * Takes no arguments, so the call injects nothing into a fragment.
     */
    void injectPermissionFragment();
}
