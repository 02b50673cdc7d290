/*
 * Drives the app's QR scanner tab under Robolectric. Setup registers one back-facing camera,
 * grants camera and fine-location permissions, opens MainActivity, moves its tab pager to page 2
 * and keeps that page's fragment for the tests. showCode paints a QR code into a synthetic preview
 * frame and passes it to the controller's camera through the shadow preview callback. It then
 * polls the main looper until a condition chosen by the test holds. The tests check the Wi-Fi
 * result screen and the clipboard, the toast for other codes, the zoom buttons and the no-flash
 * dialog.
 */
package app.wifi.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.hardware.Camera;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments.ParentFragment;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments.QrResultFragment;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.MainActivity;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.QrScannerView.QrScannerController;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QrScannerTest {
    private MainActivity activity;
    private QrScannerFragment scanner;

    /** A back camera and both permissions, then the app's QR scanner tab. */
    @Before
    public void openTheScannerTab() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Camera id 0 becomes the only registered camera and faces back, so the scanner has a back
        // camera to open.
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs main-thread work posted with delays of up to two seconds; the cast below needs the
        // nav host's primary fragment to be the tabs' ParentFragment by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ParentFragment parent = (ParentFragment) shown();
        // Passing false skips the smooth scroll, so the switch is immediate and the idle below
        // lets the pager create page 2.
        ParentFragment.viewPager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Page fragments are looked up by the tag "f" plus position, the naming
        // FragmentStateAdapter uses by default.
        scanner = (QrScannerFragment) parent.getChildFragmentManager().findFragmentByTag("f2");
    }

    private Fragment shown() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Hands the camera a preview frame (luminance plane first) holding a QR code of text, and waits for the decoder. */
    private void showCode(String text, BooleanSupplier done) throws Exception {
        QrScannerController controller = scanner.scanner;
        int width = controller.previewWidth;
        // Set bits in the matrix are dark modules, and the 240 by 240 size includes the writer's
        // quiet zone.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        // The frame is sized as YUV 4:2:0: a luminance plane of width times height bytes plus half
        // as many chroma bytes, so 640 by 480 gives 460800 bytes. Filling every byte with 255
        // makes the luminance plane white.
        byte[] frame = new byte[width * controller.previewHeight * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) {
                    // Dark modules become 0 in the luminance plane, shifted 100 pixels right and
                    // down. The preview must be at least 340 pixels wide and high for the code to
                    // land inside the frame.
                    frame[(y + 100) * width + x + 100] = 0;
                }
            }
        }
        shadowOf(controller.camera).invokePreviewCallback(frame);
        // Polls up to 500 times at 10 ms, about five seconds. Each sleep gives work off the main
        // thread time to run, and each idle runs whatever that work posted. If the condition never
        // holds, the method returns quietly and the test's own assertions report the failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void wifiCodeOpensTheResultWithItsNetworkAndCopyPutsItOnTheClipboard() throws Exception {
        // The injected frame only means something while the preview is running.
        assertTrue(scanner.scanner.previewing);
        // The condition is met once navigation has reached the result screen.
        showCode("WIFI:S:Home;T:WPA;P:secret123;;", () -> shown() instanceof QrResultFragment);
        shadowOf(Looper.getMainLooper()).idle();

        QrResultFragment result = (QrResultFragment) shown();
        assertEquals("WiFi Name(SSID): Home", ((TextView) result.requireView().findViewById(R.id.wifi_name)).getText().toString());
        assertEquals("Password: secret123", ((TextView) result.requireView().findViewById(R.id.password)).getText().toString());
        result.requireView().findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("SSID: Home\nPassword: secret123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anotherCodeShowsTheToastAndScanningGoesOn() throws Exception {
        showCode("https://example.org", () -> ShadowToast.getLatestToast() != null);

        // The toast text is matched exactly, trailing space included.
        assertEquals("Its not WiFi's QR ", ShadowToast.getTextOfLatestToast());
        assertTrue(shown() instanceof ParentFragment);
        // Both the controller's flag and the shadow camera must still report a running preview,
        // which shows that scanning resumes after a non-Wi-Fi code.
        assertTrue(scanner.scanner.previewing);
        assertTrue(shadowOf(scanner.scanner.camera).isPreviewing());
    }

    @Test
    public void zoomButtonsStepTheScannerAndTheBarTogetherByFive() {
        SeekBar bar = scanner.requireView().findViewById(R.id.seek_bar_zoom);
        for (int id : new int[] {R.id.zoom_in, R.id.zoom_in, R.id.zoom_out}) {
            scanner.requireView().findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Starting from 0, the three taps give 5, 10, then 5. So one step is 5, and the bar
        // mirrors the controller.
        assertEquals(5, scanner.scanner.progress);
        assertEquals(5, bar.getProgress());
    }

    @Test
    public void flashButtonWithoutFlashShowsTheDialog() {
        scanner.requireView().findViewById(R.id.flash_btn).performClick();

        // Expects the no-flash branch for the camera registered in setup: an alert dialog with
        // exactly this message.
        assertEquals("Flash not supported", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
