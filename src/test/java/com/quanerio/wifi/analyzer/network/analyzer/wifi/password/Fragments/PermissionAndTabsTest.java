/*
 * Checks how MainActivity routes at start-up depending on the location permission, and the tab bar
 * behind it. start builds the activity and runs two seconds of main-thread work, and host and
 * shown find the nav host and its current fragment. tapAllowAndAnswer presses Allow, checks that
 * fine location was requested and answers by calling onRequestPermissionsResult with the chosen
 * result, since Robolectric shows no system dialog. The tests cover granting, refusing with the
 * link to app settings, and the seven tab pages reached by tab tap and by moving the pager.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.MainActivity;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import app.wifi.ui.ConnectedDevicesFragment;
import app.wifi.ui.WifiListFragment;
import screens.AboutFragment;

@RunWith(RobolectricTestRunner.class)
public class PermissionAndTabsTest {
    private static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;

    private static void idle() {
        // Two seconds covers main-thread work posted with delays as well as work posted for
        // immediate running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static NavHostFragment host(MainActivity activity) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
    }

    private static Fragment shown(MainActivity activity) {
        return host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps Allow on the permission screen and answers the location request with the given result. */
    private static void tapAllowAndAnswer(MainActivity activity, int result) {
        shown(activity).requireView().findViewById(R.id.allowpermission_btn).performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(FINE));
        // Every requested permission gets the same result.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        if (result == PackageManager.PERMISSION_GRANTED) {
            // A grant is also recorded in the shadow application, so the app's later permission
            // checks agree with the answer.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // Clears the activities started so far, so getNextStartedActivity afterwards sees only
        // what the answer triggers.
        shadowOf(activity).clearNextStartedActivities();
        // Delivered directly with the request's own code, as the system would deliver it after its
        // dialog.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
    }

    @Test
    public void withoutLocationTheAppAsksAndGrantingOpensTheTabs() {
        MainActivity activity = start();
        // Without the permission, start-up lands on the permission destination.
        assertEquals(R.id.frg_permission, host(activity).getNavController().getCurrentDestination().getId());
        assertTrue(shown(activity) instanceof PermissionFragment);

        tapAllowAndAnswer(activity, PackageManager.PERMISSION_GRANTED);

        assertEquals(R.id.parent_frg, host(activity).getNavController().getCurrentDestination().getId());
        assertTrue(shown(activity) instanceof ParentFragment);
    }

    @Test
    public void refusingShowsTheDialogWhoseOkOpensTheAppSettings() {
        MainActivity activity = start();
        tapAllowAndAnswer(activity, PackageManager.PERMISSION_DENIED);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("About Permission", shadowOf(dialog).getTitle().toString());
        // Refusing keeps the app on the permission screen.
        assertEquals(R.id.frg_permission, host(activity).getNavController().getCurrentDestination().getId());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent targets this app's details page through a package: URI.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        // Once the system asks for a reason, Allow shows the same dialog instead of asking again.
        ShadowAlertDialog.reset();
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(FINE, true);
        // Kept so it can be compared after the tap.
        ShadowActivity.PermissionsRequest refused = shadowOf(activity).getLastRequestedPermission();
        shown(activity).requireView().findViewById(R.id.allowpermission_btn).performClick();
        idle();
        // The reset above cleared the latest dialog, so a non-null value here means a new dialog
        // was shown.
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        // The same request object means no new permission request was made.
        assertSame(refused, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void withLocationTheTabsShowSevenLabelledPagesByTapAndSwipe() {
        // Granted before start so the app opens the tabs directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE);
        MainActivity activity = start();
        assertTrue(shown(activity) instanceof ParentFragment);
        ParentFragment parent = (ParentFragment) shown(activity);
        TabLayout tabs = parent.requireView().findViewById(R.id.tab_layout);
        String[] labels = new String[tabs.getTabCount()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(tabs.getTabAt(i).getText());
        }
        // These positions match the page indexes the other tests pass to the pager.
        assertEquals(Arrays.asList("Networks", "Scan list", "QR scanner", "Signal", "Password", "About", "Devices"),
                Arrays.asList(labels));

        tabs.getTabAt(5).view.performClick();
        idle();
        ViewPager2 pager = ParentFragment.viewPager;
        // A tab tap moves the pager to the same position.
        assertEquals(5, pager.getCurrentItem());
        Fragment page = parent.getChildFragmentManager().findFragmentByTag("f5");
        assertTrue(page instanceof AboutFragment);
        // The page must be resumed, not only created, because ViewPager2 keeps off-screen pages
        // below the resumed state.
        assertTrue(page.isResumed());

        // Moves the pager without a tap; the tab bar's selection must follow.
        pager.setCurrentItem(6);
        idle();
        assertEquals(6, tabs.getSelectedTabPosition());
        assertTrue(parent.getChildFragmentManager().findFragmentByTag("f6") instanceof ConnectedDevicesFragment);

        tabs.getTabAt(1).view.performClick();
        idle();
        assertTrue(parent.getChildFragmentManager().findFragmentByTag("f1") instanceof WifiListFragment);
        // Coming back to page 1 after pages 5 and 6 must resume it again.
        assertTrue(parent.getChildFragmentManager().findFragmentByTag("f1").isResumed());
    }
}
