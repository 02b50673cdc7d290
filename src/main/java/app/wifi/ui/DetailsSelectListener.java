/*
 * Callback interface with one method that receives a DetailsFragment.
 */
package app.wifi.ui;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments.DetailsFragment;

public interface DetailsSelectListener {
    void onDetailsSelected(DetailsFragment fragment);
}
