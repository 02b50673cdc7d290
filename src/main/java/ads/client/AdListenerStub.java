/*
 * Receives AdListener transactions and maps each code back to the callback of the same name,
 * mirroring AdListenerProxy. Subclasses supply the callbacks, and dispatchTransaction is final, so
 * the code-to-method table is the same for every subclass.
 */
package ads.client;

import android.os.Parcel;

import ads2.BaseStub;
import ads2.ParcelHelper;

public abstract class AdListenerStub extends BaseStub implements AdListener {
    public AdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                onAdOpened();
                break;
            case 2:
                int readInt = data.readInt();
                ParcelHelper.ensureFullyRead(data);
                onAdFailedToLoad(readInt);
                break;
            case 3:
                onAdLoaded();
                break;
            case 4:
                onAdClosed();
                break;
            case 5:
                onAdSwipeGestureClicked();
                break;
            case 6:
                onAdClicked();
                break;
            case 7:
                onAdImpression();
                break;
            case 8:
                AdErrorParcel adErrorParcel = (AdErrorParcel) ParcelHelper.createTyped(data, AdErrorParcel.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                onAdFailedToShowFullScreen(adErrorParcel);
                break;
            // Unknown codes return false and write nothing to reply.
            default:
                return false;
        }
        // Every handled code ends here with the success header and no result, since the callbacks
        // return nothing.
        reply.writeNoException();
        return true;
    }
}
