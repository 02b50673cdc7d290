// Stand-in for the listener BaseApp hands to the Google Mobile Ads start-up (MobileAds.initialize's
// OnInitializationCompleteListener); the app does nothing when the SDK reports it is ready.
package appbase;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitCallback implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
