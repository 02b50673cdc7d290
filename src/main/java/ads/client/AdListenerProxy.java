/*
 * Turns each AdListener call into a binder transaction. It takes a data Parcel from obtainData,
 * writes any argument, and passes the Parcel to transactVoid with a fixed code. The codes must
 * match the case labels in AdListenerStub.dispatchTransaction, because the receiving side picks
 * the callback by code alone.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import ads2.BaseProxy;
import ads2.ParcelHelper;

public final class AdListenerProxy extends BaseProxy implements AdListener {
    public AdListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final void onAdFailedToLoad(int i) {
        // The int is the whole payload; the stub reads it back with readInt before
        // onAdFailedToLoad runs.
        Parcel data = obtainData();
        data.writeInt(i);
        transactVoid(data, 2);
    }

    @Override
    public final void onAdClicked() {
        transactVoid(obtainData(), 6);
    }

    @Override
    public final void onAdLoaded() {
        transactVoid(obtainData(), 3);
    }

    @Override
    public final void onAdOpened() {
        transactVoid(obtainData(), 1);
    }

    @Override
    public final void onAdClosed() {
        transactVoid(obtainData(), 4);
    }

    @Override
    public final void onAdImpression() {
        transactVoid(obtainData(), 7);
    }

    @Override
    public final void onAdSwipeGestureClicked() {
        transactVoid(obtainData(), 5);
    }

    @Override
    public final void onAdFailedToShowFullScreen(AdErrorParcel adErrorParcel) {
        Parcel data = obtainData();
        ParcelHelper.writeTyped(data, adErrorParcel);
        transactVoid(data, 8);
    }
}
