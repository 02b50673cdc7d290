/*
 * Decides whether work that wants an unmetered network may run, reading connectivity and metered
 * state from the shared network tracker.
 */
package app.constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class NetworkUnmeteredController extends ConstraintController {
    public NetworkUnmeteredController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        NetworkType type = workSpec.constraints.getRequiredNetworkType();
        // TEMPORARILY_UNMETERED is claimed only from API 30; on earlier levels a spec with that
        // type is not matched here.
        return (type == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30
                && type == NetworkType.TEMPORARILY_UNMETERED));
    }

    @Override
    public final boolean isConstrained(Object value) {
        NetworkState networkState = (NetworkState) value;
        //noinspection SimplifiableIfStatement,RedundantIfStatement
        if (!networkState.isConnected() || networkState.isMetered()) {
            return true;
        } else {
            return false;
        }
    }
}
