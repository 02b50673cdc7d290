package app.wifi.ui;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.location.LocationRequest;

import api.Api;
import api.GoogleApi;
import apicalls.TaskApiCall;
import functions.Function0;
import jvm.Intrinsics;
import jvm.Lambda;
import lang.Unit;
import location.LocationSettingsRequest;
import location.SettingsClient;
import remote.RemoteCallLambda;
import tasks.CompleteListenerEntry;
import tasks.MainThreadExecutor;
import tasks.TaskExecutors;
import tasks.TaskImpl;

import java.util.ArrayList;

/**
 * Runs when a location prompt is needed: it asks the settings client to resolve location settings,
 * or hides the prompt when location is already on.
 */
public final class RequestGpsAction extends Lambda implements Function0 {
    public final MainFragment fragment;

    public RequestGpsAction(MainFragment mainFragment) {
        super(0);
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke() {
        if(!this.fragment.isLocationEnabled()) {
            FragmentActivity activity = this.fragment.getActivity();
            if(activity !=null){
                MainFragment hostFragment = this.fragment;
                try {
                    // Values set here are overridden at once below; the later assignments decide
                    // the final request.
                    LocationRequest request = new LocationRequest(102, 3600000L, 600000L, false, 9223372036854775807L, Integer.MAX_VALUE, 0.0f, 0L, true);
                    request.r = 100;
                    request.s = 30000;
                    // Since u starts as false, t is first set to 30000 / 6.0 = 5000, and then set
                    // again to 5000.
                    if (!request.u) {
                        request.t = (long) (((double) 30000) / 6.0d);
                    }
                    request.u = true;
                    request.t = 5000;
                    ArrayList requests = new ArrayList();
                    requests.add(request);
                    FragmentActivity requiredActivity = hostFragment.requireActivity();
                    GoogleApi<Api.ApiOptions.NoOptions> settingsClient = new SettingsClient(requiredActivity);
                    // The true flag is given together with the single high-accuracy request; the
                    // resulting task reports back through GpsSettingsCallback.
                    LocationSettingsRequest settingsRequest = new LocationSettingsRequest(requests, true, false);
                    TaskApiCall.Builder builder = new TaskApiCall.Builder<>();
                    builder.execute = new RemoteCallLambda(7, settingsRequest);
                    builder.methodKey = 2426;
                    TaskImpl task = settingsClient.submit(0, builder.build());
                    Intrinsics.checkNotNullExpressionValue(task, "getSettingsClient(requir…Settings(builder.build())");
                    GpsSettingsCallback callback = new GpsSettingsCallback(activity);
                    MainThreadExecutor executor = TaskExecutors.MAIN_THREAD;
                    // The listener runs on the main thread. flushIfComplete delivers the result if
                    // the task finished before the listener was added.
                    task.listenerQueue.add(new CompleteListenerEntry<>(executor, callback));
                    task.flushIfComplete();
                }catch (Exception e){
                    Log.i("loc_excp","requestGps: "+e.getMessage());
                }
            }
        } else{
            // 8 is View.GONE.
            this.fragment.getBinding().enableLocationView.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
