/*
 * Opens MainActivity with fine location granted and jumps its tab pager straight to one page. The
 * tests then exercise the password generator on page 4 and the connected-devices list on page 6.
 * show builds a new activity on each call and returns the page fragment by its pager tag. generate
 * taps the button and reads the result text, and check sets the character-class checkboxes. For
 * the devices page, one test sets up a connected Wi-Fi network through the connectivity and Wi-Fi
 * shadows first; leaving them untouched gives the not-connected case.
 */
package app.wifi.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments.ParentFragment;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.MainActivity;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

import java.net.InetAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

/** Password generator (job 14) and connected devices (job 15). */
@RunWith(RobolectricTestRunner.class)
public class ToolsScreensTest {

    /** Starts the app with location granted, so it opens the tabs, and selects the given page. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T show(int page) {
        // Granted before the activity is built, so start-up goes to the tabs instead of the
        // permission screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
        ParentFragment parent = (ParentFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Passing false skips the smooth scroll, so the page is created on the next idle.
        ParentFragment.viewPager.setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The cast to T is unchecked, so a page of another type only fails as a ClassCastException
        // at the caller's assignment. Pages are tagged "f" plus their position.
        return (T) parent.getChildFragmentManager().findFragmentByTag("f" + page);
    }

    private static String generate(PasswordGeneratorFragment fragment) {
        fragment.requireView().findViewById(R.id.generate_btn).performClick();
        // Lets main-thread work from the click finish before the result is read.
        ShadowLooper.idleMainLooper();
        return ((TextView) fragment.requireView().findViewById(R.id.result_view)).getText().toString();
    }

    /**
     * Changes the box's state directly, without a click.
     */
    private static void check(PasswordGeneratorFragment fragment, int id, boolean checked) {
        ((CheckBox) fragment.requireView().findViewById(id)).setChecked(checked);
    }

    @Test
    public void generateGivesTenCharactersFromTheCheckedClassesOnly() {
        PasswordGeneratorFragment fragment = show(4);
        String first = ((TextView) fragment.requireView().findViewById(R.id.result_view)).getText().toString();
        // Before any tap the field already holds ten lowercase letters, so the page generates once
        // on opening, with lowercase as the only class in effect.
        assertTrue(first, first.matches("[a-z]{10}"));

        check(fragment, R.id.check_lower, false);
        check(fragment, R.id.check_numbers, true);
        // With lowercase off and numbers on, digits are the only class left.
        assertTrue(generate(fragment).matches("[0-9]{10}"));

        check(fragment, R.id.check_upper, true);
        check(fragment, R.id.check_symbols, true);
        check(fragment, R.id.check_numbers, false);
        String mixed = generate(fragment);
        // With upper and symbols on and numbers off, every character must be a capital or one of
        // _-@#!&$. The pattern does not require both classes to appear.
        assertTrue(mixed, mixed.matches("[A-Z_\\-@#!&$]{10}"));
    }

    @Test
    public void noClassCheckedShowsTheToastAndNoPassword() {
        PasswordGeneratorFragment fragment = show(4);
        check(fragment, R.id.check_lower, false);

        // With no class checked, the result field is left empty and a toast asks for a choice.
        assertEquals("", generate(fragment));
        assertEquals("Please select at least one choice", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingTheResultCopiesIt() {
        PasswordGeneratorFragment fragment = show(4);
        TextView result = fragment.requireView().findViewById(R.id.result_view);
        result.performClick();

        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds exactly the text shown in the result view.
        assertEquals(result.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied...!", ShadowToast.getTextOfLatestToast());
    }

    private static String[] devicesScreen() {
        ConnectedDevicesFragment fragment = show(6);
        RecyclerView list = fragment.requireView().findViewById(R.id.recycler_view);
        // Measured and laid out at a fixed 1080 by 1920 so the list's row views exist before they
        // are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row's wifi_name text is followed by ';', so two rows read "a;b;" and no rows
            // read "".
            rows.append(((TextView) list.getChildAt(i).findViewById(R.id.wifi_name)).getText()).append(';');
        }
        // The array holds, in order, the SSID text, the device-count text and the joined rows.
        return new String[] {
            ((TextView) fragment.requireView().findViewById(R.id.ssid_name)).getText().toString(),
            ((TextView) fragment.requireView().findViewById(R.id.count_of_devices)).getText().toString(),
            rows.toString()
        };
    }

    @Test
    public void connectedDevicesShowTheNetworkItsRowsAndTheirCount() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Reports the Wi-Fi network type as connected and available.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(
                ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(info).setBSSID("aa:bb:cc:dd:ee:ff");
        // Bytes above 127 need casts; the address built is 192.168.1.5.
        shadowOf(info).setInetAddress(InetAddress.getByAddress(new byte[] {(byte) 192, (byte) 168, 1, 5}));
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);

        String[] screen = devicesScreen();
        assertEquals("HomeNet", screen[0]);
        // One row, holding the device's own address, gives a count of 1.
        assertEquals("1 Connected Devices", screen[1]);
        assertEquals("Ip:192.168.1.5;", screen[2]);
    }

    @Test
    public void notConnectedShowsZeroDevices() {
        String[] screen = devicesScreen();
        // With no connection set up, the SSID field stays empty, the count is 0 and no rows are
        // built.
        assertEquals("", screen[0]);
        assertEquals("0 Connected Devices", screen[1]);
        assertEquals("", screen[2]);
    }
}
