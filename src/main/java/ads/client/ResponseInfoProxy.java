/*
 * Client side of ResponseInfo. Each getter sends an empty request with its own code through
 * transactWithReply, reads one value from the reply, recycles the reply and returns the value.
 * Codes 1 to 6 must match the switch in ResponseInfoStub, and each read must match what the stub
 * writes: a plain string for codes 1, 2 and 6, a typed list for 3, and a typed Parcelable for 4
 * and 5.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import ads2.BaseProxy;
import ads2.ParcelHelper;

import java.util.ArrayList;
import java.util.List;

public final class ResponseInfoProxy extends BaseProxy implements ResponseInfo {
    public ResponseInfoProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    @Override
    public final Bundle getResponseExtras() {
        Parcel reply = transactWithReply(obtainData(), 5);
        // The value is read before recycle, because a Parcel must not be used after it is
        // recycled.
        Bundle bundle = (Bundle) ParcelHelper.createTyped(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    @Override
    public final AdapterResponseParcel getLoadedAdapterResponse() {
        Parcel reply = transactWithReply(obtainData(), 4);
        AdapterResponseParcel adapterResponseParcel = (AdapterResponseParcel) ParcelHelper.createTyped(reply, AdapterResponseParcel.CREATOR);
        reply.recycle();
        return adapterResponseParcel;
    }

    @Override
    public final String getMediationClassName() {
        Parcel reply = transactWithReply(obtainData(), 6);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final String getResponseId() {
        Parcel reply = transactWithReply(obtainData(), 2);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final String getAdapterClassName() {
        Parcel reply = transactWithReply(obtainData(), 1);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final List getAdapterResponses() {
        Parcel reply = transactWithReply(obtainData(), 3);
        // createTypedArrayList builds a new ArrayList, so the list stays valid after the reply is
        // recycled.
        ArrayList list = reply.createTypedArrayList(AdapterResponseParcel.CREATOR);
        reply.recycle();
        return list;
    }
}
