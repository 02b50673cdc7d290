/*
 * Action that asks the user to turn on location when MainFragment reports GPS off, using the Play
 * services location settings check, and hides the enable-location view when GPS is already on. It
 * builds one high-accuracy request, asks the SettingsClient whether the current settings satisfy
 * it, and hands the resulting task to GpsSettingsCallback with the activity. Any exception while
 * building or starting the check is logged and swallowed, so invoke always returns Unit.
 */
package app.wifi.ui;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class RequestGpsAction extends Lambda implements Function0 {
    public final MainFragment fragment;

    public RequestGpsAction(MainFragment mainFragment) {
        super(0);
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke() {
        if(!this.fragment.isGpsEnabled()) {
            FragmentActivity activity = this.fragment.getActivity();
            // A null activity means the fragment is detached, so nothing is requested and the view
            // is left as it is.
            if(activity !=null){
                MainFragment hostFragment = this.fragment;
                try {
                    // High accuracy, every 30 s, at most every 5 s.
                    LocationRequest request = LocationRequest.create();
                    request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                    request.setInterval(30000);
                    request.setFastestInterval(5000);
                    // The builder takes a collection of requests, so the single request is wrapped
                    // in a list.
                    ArrayList requests = new ArrayList();
                    requests.add(request);
                    FragmentActivity requiredActivity = hostFragment.requireActivity();
                    // The client is built on requireActivity, which throws if the fragment has
                    // lost its activity since the earlier check. The surrounding catch logs that
                    // case.
                    SettingsClient settingsClient = LocationServices.getSettingsClient(requiredActivity);
                    // Always show is set together with the single high-accuracy request; the
                    // resulting task reports back through GpsSettingsCallback.
                    LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(requests).setAlwaysShow(true).build();
                    Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(settingsRequest);
                    Intrinsics.checkNotNullExpressionValue(task, "getSettingsClient(requir…Settings(builder.build())");
                    // GpsSettingsCallback gets the activity so it can act on the settings result
                    // there.
                    GpsSettingsCallback callback = new GpsSettingsCallback(activity);
                    // The listener runs on the main thread.
                    task.addOnCompleteListener(callback);
                }catch (Exception e){
                    // Failures only reach the log under loc_excp, and the enable-location view
                    // keeps its current visibility.
                    Log.i("loc_excp","requestGps: "+e.getMessage());
                }
            }
        } else{
            // With GPS already on, the prompt view is hidden and no settings check is started.
            this.fragment.getBinding().enableLocationView.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
