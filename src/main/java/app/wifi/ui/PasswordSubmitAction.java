/*
 * Handles the save-and-connect tap of the password dialog. It reads the typed password from the
 * dialog view; if the password is not empty, it closes the dialog and asks WifiUtils to join the
 * given SSID, reporting the outcome to WifiConnectCallback.
 */
package app.wifi.ui;

import android.app.Application;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

import com.thanosfisherman.wifiutils.WifiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PasswordSubmitAction extends Lambda implements Function0 {
    public final View view;
    public final MainFragment fragment;
    public final String ssid;

    public PasswordSubmitAction(View view, MainFragment fragment, String ssid) {
        super(0);
        this.view = view;
        this.fragment = fragment;
        this.ssid = ssid;
    }

    @Override
    public final Object invoke() {
        String password = ((TextView) this.view.findViewById(R.id.edt_password)).getText().toString();
        int len = password.length();
        // Only an empty password is refused; any password of one or more characters is passed to
        // the connection attempt.
        if (len > 0) {
            this.fragment.enterPasswordDialog.dismiss();
            final Application application = this.fragment.getAppContext();
            final MainFragment owner = this.fragment;
            // The timeout is 40000 milliseconds, which is 40 seconds.
            WifiUtils.withContext(application).connectWith(this.ssid, password)
                    .setTimeout(40000L)
                    .onConnectionResult(new WifiConnectCallback(owner))
                    .start();
        } else {
            Toast.makeText(this.fragment.getAppContext(), "Password Invalid", Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
