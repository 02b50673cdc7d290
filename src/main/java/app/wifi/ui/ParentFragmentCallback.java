/*
 * Single-method callback contract that hands a ParentFragment to its implementer.
 */
package app.wifi.ui;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments.ParentFragment;

public interface ParentFragmentCallback {
    void onParent(ParentFragment fragment);
}
