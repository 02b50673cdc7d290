/*
 * Decides whether work that requires a connected network may run. It reads the NetworkState from
 * the same network state tracker that the metered, unmetered and not-roaming controllers use.
 */
package app.constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class NetworkConnectedController extends ConstraintController {
    public NetworkConnectedController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return (workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED);
    }

    @Override
    public final boolean isConstrained(Object value) {
        NetworkState networkState = (NetworkState) value;
        //noinspection SimplifiableIfStatement,RedundantIfStatement
        if (Build.VERSION.SDK_INT < 26) {
            return !networkState.isConnected();
        } else {
            return !(networkState.isConnected() && networkState.isValidated());
        }
    }
}
