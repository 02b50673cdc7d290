/*
 * Sends each FullScreenCallback event over binder with a fixed transaction code. Code 1 is
 * failed-to-show and carries an AdErrorParcel; codes 2 to 5 are impression, shown, dismissed and
 * clicked. FullScreenCallbackStub must use the same numbers.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import ads2.BaseProxy;
import ads2.ParcelHelper;

public final class FullScreenCallbackProxy extends BaseProxy implements FullScreenCallback {
    public FullScreenCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
    }

    @Override
    public final void onAdFailedToShowFullScreen(AdErrorParcel adErrorParcel) {
        Parcel data = obtainData();
        // The only call with a payload; the stub reads it back with createTyped.
        ParcelHelper.writeTyped(data, adErrorParcel);
        transactVoid(data, 1);
    }

    @Override
    public final void onAdDismissed() {
        transactVoid(obtainData(), 4);
    }

    @Override
    public final void onAdShown() {
        transactVoid(obtainData(), 3);
    }

    @Override
    public final void onAdImpression() {
        transactVoid(obtainData(), 2);
    }

    @Override
    public final void onAdClicked() {
        transactVoid(obtainData(), 5);
    }
}
