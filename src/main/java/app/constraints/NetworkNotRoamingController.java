/*
 * Decides whether work that asks for a network that is not roaming may run, using the shared
 * network state tracker and matching only specs whose required type is NOT_ROAMING.
 */
package app.constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class NetworkNotRoamingController extends ConstraintController {
    public static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return (workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING);
    }

    @Override
    public final boolean isConstrained(Object value) {
        NetworkState networkState = (NetworkState) value;
        //noinspection SimplifiableIfStatement,RedundantIfStatement
        if (Build.VERSION.SDK_INT < 24) {
            Logger.get().debug(TAG,
                    "Not-roaming network constraint is not supported before API 24, "
                            + "only checking for connected state.");
            return !networkState.isConnected();
        } else {
            // Example: connected while roaming on API 28 returns true, so the work stays blocked.
            return !(networkState.isConnected() && networkState.isNotRoaming());
        }
    }
}
