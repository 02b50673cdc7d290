package app.wifi.ui;

import android.content.IntentSender;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Result of the location-settings check: when location is off and can be turned on, Play
 * services' dialog asking to turn it on is shown over the activity.
 */
public final class GpsSettingsCallback implements OnCompleteListener<LocationSettingsResponse> {
    public final FragmentActivity activity;

    public GpsSettingsCallback(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<LocationSettingsResponse> task) {
        try {
            // getResult returns normally on success, and the response itself is not needed; an
            // ApiException failure is rethrown as that type.
            task.getResult(ApiException.class);
        } catch (ApiException e) {
            // Only resolvable failures lead to a dialog; any other ApiException ends here with no
            // feedback.
            if (e instanceof ResolvableApiException) {
                try {
                    ((ResolvableApiException) e).startResolutionForResult(activity, MainFragment.ZERO);
                } catch (IntentSender.SendIntentException sendException) {
                    // If the resolution intent cannot be sent, the failure is only logged and no
                    // dialog appears.
                    Log.i("loc_excp", "requestGps: " + sendException.getMessage());
                }
            }
        }
    }
}
