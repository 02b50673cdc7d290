/*
 * Server side of ResponseInfo. dispatchTransaction reads fields from the ResponseInfoImpl behind
 * this stub and writes each one into reply in the shape that ResponseInfoProxy expects for its
 * code. asInterface gives callers a ResponseInfo for any binder, whether local or remote.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import ads2.BaseStub;
import ads2.ParcelHelper;
import ads2.ResponseInfoImpl;

import java.util.List;

public abstract class ResponseInfoStub extends BaseStub implements ResponseInfo {
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // String codes 1, 2 and 6 break out to the shared writeString below; the list and
        // Parcelable codes write their value and return in place.
        String value;
        Parcelable parcelable;
        switch (code) {
            case 1:
                // Casting this to ResponseInfoImpl means only that subclass can serve
                // transactions; any other subclass throws ClassCastException here.
                value = ((ResponseInfoImpl) this).adapterClassName;
                break;
            case 2:
                value = ((ResponseInfoImpl) this).responseId;
                break;
            case 3:
                List adapterResponses = ((ResponseInfoImpl) this).adapterResponses;
                reply.writeNoException();
                reply.writeTypedList(adapterResponses);
                return true;
            case 4:
                parcelable = ((ResponseInfoImpl) this).getLoadedAdapterResponse();
                reply.writeNoException();
                ParcelHelper.writeTypedReply(reply, parcelable);
                return true;
            case 5:
                parcelable = ((ResponseInfoImpl) this).responseExtras;
                reply.writeNoException();
                ParcelHelper.writeTypedReply(reply, parcelable);
                return true;
            case 6:
                value = ((ResponseInfoImpl) this).mediationClassName;
                break;
            default:
                // Unknown codes return false with nothing written to reply.
                return false;
        }
        reply.writeNoException();
        reply.writeString(value);
        return true;
    }

    public ResponseInfoStub() {
        super("com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    /**
     * A null binder gives null. A local ResponseInfo under the same descriptor is returned
     * directly, with no marshalling. Otherwise calls go through a new ResponseInfoProxy.
     */
    public static ResponseInfo asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface local = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
        if (local instanceof ResponseInfo) {
            return (ResponseInfo) local;
        }
        return new ResponseInfoProxy(iBinder);
    }
}
