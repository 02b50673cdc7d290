/*
 * Decodes FullScreenCallback transactions with codes 1 to 5, mirroring FullScreenCallbackProxy,
 * and invokes the matching event.
 */
package ads.client;

import android.os.Parcel;

import ads2.BaseStub;
import ads2.ParcelHelper;

public abstract class FullScreenCallbackStub extends BaseStub implements FullScreenCallback {
    public FullScreenCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // The nested checks fall through to the one event whose code matches, and any code outside
        // 1 to 5 returns false with nothing written. Each branch casts this to
        // FullScreenCallbackImpl, so a subclass of any other type fails with ClassCastException.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        if (code != 5) {
                            return false;
                        }
                        ((FullScreenCallbackImpl) this).onAdClicked();
                    } else {
                        ((FullScreenCallbackImpl) this).onAdDismissed();
                    }
                } else {
                    ((FullScreenCallbackImpl) this).onAdShown();
                }
            } else {
                ((FullScreenCallbackImpl) this).onAdImpression();
            }
        } else {
            AdErrorParcel adErrorParcel = (AdErrorParcel) ParcelHelper.createTyped(data, AdErrorParcel.CREATOR);
            ParcelHelper.ensureFullyRead(data);
            ((FullScreenCallbackImpl) this).onAdFailedToShowFullScreen(adErrorParcel);
        }
        // Reached by all five codes; the callbacks return nothing, so the reply carries only the
        // success header.
        reply.writeNoException();
        return true;
    }
}
