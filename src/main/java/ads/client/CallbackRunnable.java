/*
 * Runnable whose kind chooses both the action and how target is cast. Kind 0 reports a load
 * failure to the parent listener of a LightweightSdkHandler; any other kind copies a StateHolder's
 * nextValue into its value.
 */
package ads.client;

import android.os.RemoteException;

import ads2.AdsLog;

import state.StateHolder;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CallbackRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // For kind 0 the target must be a LightweightSdkHandler, or the cast fails; if the
                // listener is null, nothing is notified.
                AdListener adListener = ((LightweightSdkHandler) this.target).parent.listener;
                if (adListener != null) {
                    try {
                        // The listener declares no checked exception; this keeps the catch below legal.
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // The value passed is always 1.
                        adListener.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException e) {
                        AdsLog.logWithError("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                } else {
                    return;
                }
            default:
                StateHolder holder = (StateHolder) this.target;
                holder.value = holder.nextValue;
                return;
        }
    }
}
