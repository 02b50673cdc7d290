/*
 * Runs MainActivity with fine location granted, GPS enabled, two canned scan results and a canned
 * Wi-Fi connection, then reads the scan list, details and strength pages through the tab bar.
 * Results arrive asynchronously, so waitFor polls the main looper until a condition holds.
 * toggleLocation makes the app read the scan or the connection again after the shadows have been
 * changed. The shared network list in MainActivity's companion object is filled by the scan and
 * read by the list page, so the list test waits on its contents.
 */
package app.wifi.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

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
    /**
     * 2437 MHz is 2.4 GHz channel 6, and -40 dBm is the stronger of the two signals; the details
     * test expects both values for Home.
     */
    private final ScanResult home = ShadowScanResult.newInstance("Home", "aa:bb:cc:00:00:01", "[WPA2-PSK-CCMP]", -40, 2437);
    /**
     * 5180 MHz is 5 GHz channel 36, and the capability string [ESS] lists no encryption.
     */
    private final ScanResult office = ShadowScanResult.newInstance("Office", "aa:bb:cc:00:00:02", "[ESS]", -70, 5180);

    @Before
    public void setUp() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(wifiManager).setScanResults(Arrays.asList(home, office));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Mine");
        shadowOf(info).setNetworkId(1);
        shadowOf(info).setRssi(-60);
        shadowOf(info).setLinkSpeed(72);
        shadowOf(info).setFrequency(5180);
        shadowOf(info).setInetAddress(InetAddress.getByAddress(new byte[] {10, 0, 0, 23}));
        shadowOf(wifiManager).setConnectionInfo(info);
    }

    private static void waitFor(BooleanSupplier condition) {
        // Runs up to 60 rounds of 100 ms, about six seconds, idling the main looper after each
        // sleep so results posted from other threads are delivered.
        for (int i = 0; i < 60 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure instead of a checked exception.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more after the loop, so a timeout fails here as a plain
        // assertion.
        assertTrue(condition.getAsBoolean());
    }

    private NavHostFragment host() {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
    }

    /** Starts the main screen; its nav host opens the tabs, whose first page starts the scan. */
    private void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the tab at the given position and returns its page. */
    private Fragment openTab(int position) {
        Fragment tabs = host().getChildFragmentManager().getPrimaryNavigationFragment();
        ((TabLayout) tabs.requireView().findViewById(R.id.tab_layout)).getTabAt(position).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Pages are found by the tag "f" plus position, the FragmentStateAdapter default.
        return tabs.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void scanListShowsTheNetworksWithTheirMacsAndATapOpensTheirDetails() {
        // The page next to the first one is built at once, before the scan has answered.
        MainActivity.Companion.setWifiModels(new ArrayList<>());
        launch();
        // Both canned results must be in the shared list before the page is opened.
        waitFor(() -> MainActivity.Companion.getWifiModels().size() == 2);
        // binding is a lazy value, and getValue returns the page's view binding.
        RecyclerView list = ((WifiListFragment) openTab(1)).binding.getValue().recyclerView;
        // Two children means both rows were laid out; the 1200dp screen height from the class
        // qualifiers gives them room.
        assertEquals(2, list.getChildCount());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // The view with id stringth holds the row's MAC address, as the expected strings show.
            rows.add(text(list.getChildAt(i).findViewById(R.id.wifi_name)) + " " + text(list.getChildAt(i).findViewById(R.id.stringth)));
        }
        assertEquals(Arrays.asList("Home aa:bb:cc:00:00:01", "Office aa:bb:cc:00:00:02"), rows);

        // A rescan while the tab is in front replaces the shared list; the row tapped is the row opened.
        shadowOf(wifiManager).setScanResults(Arrays.asList(office, ShadowScanResult.newInstance("Porch", "aa:bb:cc:00:00:03", "[ESS]", -50, 2412)));
        // Toggling location makes the app scan again and replace the shared list.
        toggleLocation();
        // Office at the front shows that the new results have replaced the old ones.
        waitFor(() -> MainActivity.Companion.getWifiModels().get(0).getSsid().equals("Office"));
        // The shared list now starts with Office, but the details must show Home. This checks that
        // the tap uses the network bound to the tapped row, not the shared list's entry at the
        // same position.
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.details_frg, host().getNavController().getCurrentDestination().getId());
        DetailsFragment details = (DetailsFragment) host().getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("Home", text(details.binding.getValue().textSsid));
        assertEquals("Mac: aa:bb:cc:00:00:01", text(details.binding.getValue().textBssId));
        // 2437 MHz is 25 MHz above channel 1's 2412 MHz, which is five 5 MHz steps, so the channel
        // is 6.
        assertEquals("Channel: 6", text(details.binding.getValue().chanels));
        assertEquals("Strength: -40", text(details.binding.getValue().textSignalsStrength));
        assertEquals("Encryption: [WPA2-PSK-CCMP]", text(details.binding.getValue().encryption));

        // A scan with nothing listable (hidden only) empties the shared list.
        shadowOf(wifiManager).setScanResults(Arrays.asList(ShadowScanResult.newInstance("", "aa:bb:cc:00:00:04", "[ESS]", -50, 2412)));
        // The only result has an empty SSID, and the wait below expects an empty list, so such
        // results are left out.
        toggleLocation();
        waitFor(() -> MainActivity.Companion.getWifiModels().isEmpty());
    }

    @Test
    public void strengthScreenShowsTheConnectionsLevelTextsAndChannel() {
        // Set before launch so the first reading already uses it.
        ShadowWifiManager.setSignalLevelInPercent(0.5f);
        launch();
        StrengthFragment strength = (StrengthFragment) openTab(3);
        // The page is already open; the toggle makes it read the connection now.
        toggleLocation();
        // The SSID Mine appearing marks the first complete update.
        waitFor(() -> text(strength.getBinding().wifiName).equals("Mine"));

        // Robolectric's WifiManager gives level 19 of 40 at 50 %, which the screen scales by 2.5.
        assertEquals(47.5, strength.getBinding().progressCircular.getProgress(), 0);
        assertEquals("72 Mbps", text(strength.getBinding().speedTv));
        assertEquals("10.0.0.23", text(strength.getBinding().ipTv));
        assertEquals("-60 dBm", text(strength.getBinding().strengthTv));
        // 5180 MHz is 5 GHz channel 36.
        assertEquals("36", text(strength.getBinding().channelTv));
        assertEquals("5180 MHz", text(strength.getBinding().frequencyTv));

        // The channel follows the band: 2.4 GHz from 2412 MHz, 5 GHz from 5170 MHz, none elsewhere.
        shadowOf(wifiManager.getConnectionInfo()).setFrequency(2437);
        toggleLocation();
        // 2437 MHz gives channel 6, the same as the Home scan result.
        waitFor(() -> text(strength.getBinding().channelTv).equals("6"));
        shadowOf(wifiManager.getConnectionInfo()).setFrequency(5955);
        toggleLocation();
        // 5955 MHz lies in neither band, so the channel shows -1 while the frequency is still
        // shown unchanged.
        waitFor(() -> text(strength.getBinding().channelTv).equals("-1"));
        assertEquals("5955 MHz", text(strength.getBinding().frequencyTv));
    }

    /** Location goes off and on again: the view models' GPS receivers read the connection anew. */
    private void toggleLocation() {
        // The order is off, then on, so GPS ends up enabled and each state change is a separate
        // provider change.
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Runs the receivers' main-thread work before the caller starts waiting.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
