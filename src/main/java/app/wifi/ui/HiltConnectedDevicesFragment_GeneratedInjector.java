package app.wifi.ui;

/**
 * Component contract: Injects the connected devices fragment, which has no injected fields.
 */
public interface HiltConnectedDevicesFragment_GeneratedInjector {
    /**
     * Takes no arguments, so the call injects nothing into the fragment.
     */
    void injectHiltConnectedDevicesFragment();
}
