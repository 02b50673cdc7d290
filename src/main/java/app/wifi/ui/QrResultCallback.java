/*
 * Single-method callback contract that hands a QrResultFragment to its implementer.
 */
package app.wifi.ui;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments.QrResultFragment;

public interface QrResultCallback {
    void onQrResult(QrResultFragment fragment);
}
