/*
 * Checks that DetailsFragmentArgs reads a WifiModel stored under "details" after a real Parcel
 * round trip. It also checks that a bundle without that key is rejected with
 * IllegalArgumentException.
 */
package app.wifi.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import android.os.Parcel;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Models.WifiModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailsFragmentArgsTest {

    @Test
    public void networkGoesThroughParcelAndBundleToTheDetailsArguments() {
        WifiModel model = new WifiModel("Home", 2, "aa:bb:cc:dd:ee:ff", 6, "[WPA2-PSK-CCMP]");
        Bundle bundle = new Bundle();
        bundle.putParcelable("details", model);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        // Rewinds the parcel to its start so readBundle sees the bytes just written; otherwise
        // reading would begin at the end of the data.
        parcel.setDataPosition(0);
        Bundle read = parcel.readBundle();
        parcel.recycle();

        // The value read back is a new object unmarshalled from the parcel, so assertEquals
        // depends on WifiModel's equals.
        assertEquals(model, DetailsFragmentArgs.fromBundle(read).getDetails());
    }

    @Test
    public void missingDetailsIsRejected() {
        assertThrows(IllegalArgumentException.class, () -> DetailsFragmentArgs.fromBundle(new Bundle()));
    }
}
