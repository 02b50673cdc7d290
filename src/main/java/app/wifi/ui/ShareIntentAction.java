/*
 * Zero-argument action that shares the QR result's network name and password as plain text through
 * the system chooser, with the app name as subject.
 */
package app.wifi.ui;

import android.content.Intent;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments.QrResultFragment;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareIntentAction extends Lambda<Unit> implements Function0<Unit> {
    public final QrResultFragment fragment;

    @Override
    public final Unit invoke() {
        // Any exception from building the intent or starting the chooser, such as no activity able
        // to handle it, is caught and dropped, and invoke still returns Unit.
        try {
            Intent share = new Intent("android.intent.action.SEND");
            share.setType("text/plain");
            share.putExtra("android.intent.extra.SUBJECT", this.fragment.getString(R.string.app_name));
            // The body embeds the fragment's raw SSID and password in fixed wording.
            share.putExtra("android.intent.extra.TEXT", "Hey...! Please Install WiFi Analyzer App to scan and get wifi password, \nhttps://play.google.com/store/apps/details?id=com.example.wifianalyzer \nWiFi Details:\n WiFi Name:" + this.fragment.getSsid() + "  Password: " + this.fragment.getPassword());
            this.fragment.startActivity(Intent.createChooser(share, "choose one"));
        }
        catch (Exception exception) {
        }
        return Unit.INSTANCE;
    }

    public ShareIntentAction(QrResultFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
