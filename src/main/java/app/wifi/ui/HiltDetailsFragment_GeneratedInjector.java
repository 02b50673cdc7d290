package app.wifi.ui;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments.DetailsFragment;

/**
 * Component contract: Injects the details fragment.
 */
public interface HiltDetailsFragment_GeneratedInjector {
    void injectHiltDetailsFragment(DetailsFragment fragment);
}
