/*
 * Runnable that carries one of two deferred actions, chosen by kind: kind 0 handles a decoded QR
 * result for a QrScannerFragment, and any other kind adds a provider to a ProviderSet. The payload
 * and owner fields change meaning with kind, so a caller that pairs them wrongly makes the casts
 * in run throw ClassCastException.
 */
package app.wifi.ui;

import android.os.Bundle;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.components.ProviderSet;
import javax.inject.Provider;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.QrScannerView.QrScannerController;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;
import com.google.zxing.Result;

import java.util.HashMap;
import java.util.Set;

public final class ActionRunnable implements Runnable {
    public final Object owner;
    public final Object payload;
    public final int kind;

    public ActionRunnable(Object payload, int kind, Object owner) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Opens the result screen for a scanned WiFi QR code, otherwise resumes scanning
                final Result it = (Result) this.payload;
                final QrScannerFragment fragment = (QrScannerFragment) this.owner;
                final int defaultValue = QrScannerFragment.DEFAULT_VALUE;
                final String text = it.getText();
                // The WIFI: prefix marks the Wi-Fi network QR format; only such codes go on to the
                // result screen, with the full text passed as the string argument.
                if (text.startsWith("WIFI:")) {
                    final String value = it.getText();
                    final HashMap map = new HashMap<>();
                    if (value == null) {
                        throw new IllegalArgumentException("Argument \"string\" is marked as non-null but was passed a null value.");
                    }
                    map.put("string", value);
                    final NavDestination navDestination = ((NavController) fragment.navController.getValue()).getCurrentDestination();
                    // Navigation happens only while the current destination is parent_frg, so a
                    // result is dropped if it arrives after the screen has already moved or when
                    // there is no current destination.
                    boolean fromParent = false;
                    if (navDestination != null) {
                        fromParent = navDestination.getId() == R.id.parent_frg;
                    }
                    if (fromParent) {
                        final NavController navController = (NavController) fragment.navController.getValue();
                        final Bundle bundle = new Bundle();
                        if (map.containsKey("string")) {
                            bundle.putString("string", (String) map.get("string"));
                        }
                        navController.navigate(R.id.action_from_qr_to_result, bundle);
                    }
                } else {
                    Toast.makeText(fragment.getAppContext(), "Its not WiFi's QR ", Toast.LENGTH_SHORT).show();
                    final QrScannerController scanner = fragment.scanner;
                    // The preview restarts only when a scanner exists and is not already
                    // previewing, so scanning resumes after a code that is not for Wi-Fi.
                    if (scanner != null && !scanner.previewing) {
                        scanner.startPreview();
                    }
                }
                break;
            }
            default: {
                // Adds the provider, or its value once the set has been resolved
                final ProviderSet set = (ProviderSet) this.payload;
                final Provider provider = (Provider) this.owner;
                Object value = provider;
                // Holding the set's lock keeps the values check and the add together for any code
                // that locks the same set.
                synchronized (set) {
                    Set target;
                    // While values is null the provider itself is queued; once values exists,
                    // provider.get() runs under the lock and its result is stored instead.
                    if (set.values == null) {
                        target = set.providers;
                    } else {
                        target = set.values;
                        value = provider.get();
                    }
                    target.add(value);
                }
                break;
            }
        }
    }
}
