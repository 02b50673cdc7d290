/*
 * Zero-argument function that starts the system Wi-Fi settings screen from the fragment with the
 * android.settings.WIFI_SETTINGS intent action, then returns Unit.
 */
package app.wifi.ui;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenWifiSettingsAction extends Lambda implements Function0 {
    public final MainFragment fragment;

    @Override
    public final Object invoke() {
        final Intent intent = new Intent("android.settings.WIFI_SETTINGS");
        this.fragment.startActivity(intent);
        return Unit.INSTANCE;
    }

    public OpenWifiSettingsAction(MainFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
