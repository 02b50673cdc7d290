/*
 * Decides whether work that asks for a metered network may run, based on the shared network state
 * tracker; hasConstraint picks only specs whose required type is exactly METERED.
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

public final class NetworkMeteredController extends ConstraintController {
    public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return (workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED);
    }

    @Override
    public final boolean isConstrained(Object value) {
        NetworkState networkState = (NetworkState) value;
        //noinspection SimplifiableIfStatement,RedundantIfStatement
        if (Build.VERSION.SDK_INT < 26) {
            Logger.get().debug(TAG,
                    "Metered network constraint is not supported before API 26, "
                            + "only checking for connected state.");
            return !networkState.isConnected();
        } else {
            // Example: a connected but unmetered network on API 30 gives true, which keeps the
            // work waiting.
            return !(networkState.isConnected() && networkState.isMetered());
        }
    }
}
