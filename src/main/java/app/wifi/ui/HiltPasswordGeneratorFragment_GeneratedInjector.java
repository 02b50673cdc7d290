package app.wifi.ui;

/**
 * Component contract: Injects the password generator fragment, which has no injected fields.
 */
public interface HiltPasswordGeneratorFragment_GeneratedInjector {
    /**
     * Takes no arguments, so calling it injects nothing into the fragment.
     */
    void injectHiltPasswordGeneratorFragment();
}
