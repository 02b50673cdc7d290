package app.wifi.ui;

/**
 * Component contract: Injects the password generator fragment, which has no injected fields.
 */
public interface HiltSettingsFragment_GeneratedInjector {
    void injectHiltSettingsFragment();
}
