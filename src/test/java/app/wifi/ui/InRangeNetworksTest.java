/*
 * Drives the real MainActivity under Robolectric with shadowed Wi-Fi, location and connectivity
 * services, and checks what MainFragment shows. setUp grants fine location, turns GPS on, loads
 * seven scan results and reports "Mine" as the connected network; a test may change one of these
 * before launch. Tests feed network callbacks by hand. They poll with waitFor, which sleeps and
 * drains the main looper until the views reach the expected state or about six seconds pass.
 */
package app.wifi.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.MainActivity;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** In-range networks (job 7) and connection tracking (job 8), on a screen tall enough for every row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class InRangeNetworksTest {
    /**
     * These fields are built per test instance from the Robolectric application, so the shadows
     * configured through them are the services the app's code gets.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    private final ConnectivityManager connectivityManager = app.getSystemService(ConnectivityManager.class);
    private MainActivity activity;
    private MainFragment fragment;

    @Before
    public void setUp() {
        // Both the granted permission and the enabled GPS provider are preconditions for the list
        // to load; the location tests turn GPS back off after this.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The expected rows are Home, Office and Cafe, in scan order. The second Home entry, the
        // empty SSID, the connected Mine and nvram-test are all left out of the list.
        shadowOf(wifiManager).setScanResults(Arrays.asList(
                network("Home", "aa:00", -40), network("Home", "aa:01", -45), network("", "aa:02", -30),
                network("Mine", "aa:03", -42), network("Office", "aa:04", -65), network("nvram-test", "aa:05", -50),
                network("Cafe", "aa:06", -85)));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Mine");
        shadowOf(info).setNetworkId(1);
        // Naming Mine as the connection is why Mine is absent from the list while connected and
        // returns after onLost.
        shadowOf(wifiManager).setConnectionInfo(info);
    }

    private static ScanResult network(String ssid, String bssid, int level) {
        // Every result uses the same capabilities string and a frequency of 2412 MHz, so only
        // SSID, BSSID and level differ between rows.
        return ShadowScanResult.newInstance(ssid, bssid, "[WPA2-PSK-CCMP]", level, 2412);
    }

    /** Starts the app's main screen; its nav host opens the tabs, whose first page is MainFragment. */
    private void launch() {
        // setup() moves the activity through create, start, resume and visible; idling the main
        // looper then lets the nav host add its start destination.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
        // The tabs fragment is the nav host's primary navigation fragment. MainFragment is found
        // among its children by type, and fragment stays null if no page is one.
        Fragment tabs = host.getChildFragmentManager().getPrimaryNavigationFragment();
        for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
            if (page instanceof MainFragment) {
                fragment = (MainFragment) page;
            }
        }
    }

    private static void waitFor(BooleanSupplier condition) {
        // The loop runs at most 60 rounds of step(), about six seconds. A condition that is
        // already true returns without sleeping, and the final assert turns a timeout into a test
        // failure.
        for (int i = 0; i < 60 && !condition.getAsBoolean(); i++) {
            step();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** 100 ms for the background threads, then the main thread runs what they posted. */
    private static void step() {
        try {
            // The sleep gives the coroutine threads time to run; idle() then runs whatever they
            // posted to the main thread.
            Thread.sleep(100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> rows(int id) {
        // getChildCount counts only rows the RecyclerView has laid out, so a row off screen would
        // be missing from this list.
        RecyclerView list = fragment.getBinding().recyclerviewInrange;
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Reads the TextView with the given id from each row, so one method serves both the
            // name column and the strength column.
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** The registered network callbacks, once MainFragment's view model has registered its own; the system tells every one. */
    private List<ConnectivityManager.NetworkCallback> networkCallbacks() {
        // The view model registers its callback on a background coroutine, so this waits until the
        // field is set and the shadow ConnectivityManager holds that callback too.
        waitFor(() -> fragment.getViewModel().networkCallback != null
                && shadowOf(connectivityManager).getNetworkCallbacks().contains(fragment.getViewModel().networkCallback));
        // Returns a copy, so later registrations or removals do not change the list the test
        // iterates.
        return new ArrayList<>(shadowOf(connectivityManager).getNetworkCallbacks());
    }

    @Test
    public void scanListsEachSsidOnceWithoutHiddenConnectedAndNvramInItsBand() {
        launch();
        // Reporting the network to all registered callbacks puts the screen into its connected
        // state before the list is checked.
        networkCallbacks().forEach(c -> c.onAvailable(ShadowNetwork.newInstance(1)));
        waitFor(() -> rows(R.id.wifi_name).equals(Arrays.asList("Home", "Office", "Cafe")));

        // Each level maps to the label shown: Home at -40 and -45 is Good, Office at -65 is Medium
        // and Cafe at -85 is Poor.
        assertEquals(Arrays.asList("Signals strength(Good)", "Signals strength(Medium)", "Signals strength(Poor)"),
                rows(R.id.stringth));
        assertEquals("Mine", fragment.getBinding().ssidText.getText().toString());
        assertEquals(View.VISIBLE, fragment.getBinding().connectedView.getVisibility());
        assertEquals(View.GONE, fragment.getBinding().loadingView.getVisibility());
        // Once loading has ended, the ad area is expected to be visible as well.
        assertEquals(View.VISIBLE, fragment.getBinding().adParent.getVisibility());
    }

    @Test
    public void tappingARowOpensItsDetailsAndConnectOpensTheWifiPanel() {
        launch();
        waitFor(() -> rows(R.id.wifi_name).contains("Office"));
        // The row to click is found by its index in the name list; this works because rows() walks
        // the children in getChildAt order.
        fragment.getBinding().recyclerviewInrange.getChildAt(rows(R.id.wifi_name).indexOf("Office")).performClick();

        Dialog details = ShadowDialog.getLatestDialog();
        // The latest dialog is the details dialog, which repeats the row's name and strength
        // label.
        assertEquals("Office", ((TextView) details.findViewById(R.id.text_ssid)).getText().toString());
        assertEquals("Signals strength: Medium", ((TextView) details.findViewById(R.id.text_signals_strength)).getText().toString());
        details.findViewById(R.id.connect_btn).performClick();
        // Idling runs the click's posted work, so both the dismiss and the started activity are
        // visible to the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(details.isShowing());
        // This is the action of Android's Wi-Fi settings panel; the shadow activity records the
        // intent instead of launching anything.
        assertEquals("android.settings.panel.action.WIFI", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void locationOffShowsTheLocationViewAndTurningItOnPicksUpTheConnection() {
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        // GPS is turned off before launch, so the fragment starts in its location-off state.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        launch();
        assertEquals(View.VISIBLE, fragment.getBinding().enableLocationView.getVisibility());

        // The provider change is broadcast to the view model's GPS receiver.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // No onAvailable is fed in this test, yet the connected name is expected once the receiver
        // has reacted and the list has loaded.
        waitFor(() -> rows(R.id.wifi_name).equals(Arrays.asList("Home", "Office", "Cafe")));
        assertEquals("Mine", fragment.getBinding().ssidText.getText().toString());
    }

    @Test
    public void turnOnWithLocationOffAsksPlayServicesWithoutCrashing() {
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        launch();
        // Pressing the button starts the Play services location-settings check; an exception on
        // its error path would fail the test.
        fragment.getBinding().locationBtn.performClick();
        // Robolectric has no Play services app: within two seconds the settings check answers on the
        // main thread with an ApiException that has no resolution.
        for (int i = 0; i < 20; i++) {
            step();
        }
        // Without a resolution, the location-off view is expected to stay visible.
        assertEquals(View.VISIBLE, fragment.getBinding().enableLocationView.getVisibility());
    }

    @Test
    public void startingWithWifiOffShowsTheWifiOffView() {
        // Wi-Fi is turned off through the shadowed manager before launch, so the first state the
        // screen reads is Wi-Fi off.
        wifiManager.setWifiEnabled(false);
        launch();
        assertEquals(View.VISIBLE, fragment.getBinding().wifiDisabledView.getVisibility());
        // The connected view must stay hidden while the Wi-Fi-off view is shown.
        assertEquals(View.GONE, fragment.getBinding().connectedView.getVisibility());
    }

    @Test
    public void losingTheNetworkClearsTheConnectionAndRescans() {
        launch();
        List<ConnectivityManager.NetworkCallback> callbacks = networkCallbacks();
        // The same Network object goes to onAvailable and onLost, so the callbacks see the loss of
        // the very network they were told about.
        Network network = ShadowNetwork.newInstance(1);
        callbacks.forEach(c -> c.onAvailable(network));
        waitFor(() -> rows(R.id.wifi_name).equals(Arrays.asList("Home", "Office", "Cafe")));

        callbacks.forEach(c -> c.onLost(network));
        // After the loss Mine is no longer the connection, so it returns to the list at its scan
        // position, between Home and Office.
        waitFor(() -> rows(R.id.wifi_name).equals(Arrays.asList("Home", "Mine", "Office", "Cafe")));
        assertEquals(View.GONE, fragment.getBinding().connectedView.getVisibility());
        // The lost connection also resets currentSsid to the empty string.
        assertEquals("", fragment.getViewModel().currentSsid);
    }
}
