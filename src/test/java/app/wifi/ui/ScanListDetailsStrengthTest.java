package app.wifi.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.wifi.tasks.WifiNetworkCallback;

import com.google.android.material.tabs.TabLayout;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.MainActivity;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments.DetailsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Latest-scan list and details screen (jobs 9, 10) and signal strength (job 11), through MainActivity's tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class ScanListDetailsStrengthTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ScanResult home = ShadowScanResult.newInstance("Home", "aa:bb:cc:00:00:01", "[WPA2-PSK-CCMP]", -40, 2412);
        ScanResult office = ShadowScanResult.newInstance("Office", "aa:bb:cc:00:00:02", "[ESS]", -70, 5180);
        office.channelWidth = ScanResult.CHANNEL_WIDTH_80MHZ;
        shadowOf(wifiManager).setScanResults(Arrays.asList(home, office));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Mine");
        shadowOf(info).setNetworkId(1);
        shadowOf(info).setRssi(-60);
        shadowOf(info).setLinkSpeed(72);
        shadowOf(info).setFrequency(5180);
        shadowOf(info).setInetAddress(InetAddress.getByAddress(new byte[] {(byte) 192, (byte) 168, 1, 20}));
        shadowOf(wifiManager).setConnectionInfo(info);
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 60 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private NavHostFragment host() {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
    }

    /** Starts the main screen (its nav host opens the tabs) and taps the tab at the given position. */
    private Fragment launchAndOpenTab(int position) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tabs = host().getChildFragmentManager().getPrimaryNavigationFragment();
        ((TabLayout) tabs.requireView().findViewById(R.id.tab_layout)).getTabAt(position).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return tabs.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void scanListShowsTheNetworksWithTheirMacsAndATapOpensTheirDetails() {
        RecyclerView list = ((WifiListFragment) launchAndOpenTab(1)).binding.getValue().recyclerView;
        waitFor(() -> list.getChildCount() == 2);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(text(list.getChildAt(i).findViewById(R.id.wifi_name)) + " " + text(list.getChildAt(i).findViewById(R.id.stringth)));
        }
        assertEquals(Arrays.asList("Home aa:bb:cc:00:00:01", "Office aa:bb:cc:00:00:02"), rows);

        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.details_frg, host().getNavController().getCurrentDestination().getId());
        DetailsFragment details = (DetailsFragment) host().getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("Office", text(details.binding.getValue().textSsid));
        assertEquals("Mac: aa:bb:cc:00:00:02", text(details.binding.getValue().textBssId));
        assertEquals("Channel: " + ScanResult.CHANNEL_WIDTH_80MHZ, text(details.binding.getValue().chanels));
        assertEquals("Strength: -70", text(details.binding.getValue().textSignalsStrength));
        assertEquals("Encryption: [ESS]", text(details.binding.getValue().encryption));
    }

    @Test
    public void strengthScreenShowsTheConnectionsLevelTextsAndChannel() {
        ShadowWifiManager.setSignalLevelInPercent(0.5f);
        StrengthFragment strength = (StrengthFragment) launchAndOpenTab(3);
        connect();
        waitFor(() -> text(strength.getBinding().wifiName).equals("Mine"));

        // Robolectric's WifiManager gives level 19 of 40 at 50 %, which the screen scales by 2.5.
        assertEquals(47.5, strength.getBinding().progressCircular.getProgress(), 0);
        assertEquals("72 Mbps", text(strength.getBinding().speedTv));
        // 192.168.1.20 as the platform's int, shown as it is.
        assertEquals("335653056", text(strength.getBinding().ipTv));
        assertEquals("-60 dBm", text(strength.getBinding().strengthTv));
        assertEquals("36", text(strength.getBinding().channelTv));
        assertEquals("5180 MHz", text(strength.getBinding().frequencyTv));

        // The channel follows the band: 2.4 GHz from 2412 MHz, 5 GHz from 5170 MHz, none elsewhere.
        shadowOf(wifiManager.getConnectionInfo()).setFrequency(2437);
        connect();
        waitFor(() -> text(strength.getBinding().channelTv).equals("6"));
        shadowOf(wifiManager.getConnectionInfo()).setFrequency(5955);
        connect();
        waitFor(() -> text(strength.getBinding().channelTv).equals("-1"));
        assertEquals("5955 MHz", text(strength.getBinding().frequencyTv));
    }

    /** The system reports the Wi-Fi network to the view models' network callbacks. */
    private void connect() {
        ConnectivityManager connectivityManager = app.getSystemService(ConnectivityManager.class);
        waitFor(() -> shadowOf(connectivityManager).getNetworkCallbacks().stream().anyMatch(c -> c instanceof WifiNetworkCallback));
        shadowOf(connectivityManager).getNetworkCallbacks().forEach(c -> c.onAvailable(ShadowNetwork.newInstance(1)));
    }
}
