/*
 * Binder proxy bound to the correlation-id provider descriptor; it adds no calls beyond those of
 * BaseProxy.
 */
package ads.client;

import android.os.IBinder;

import ads2.BaseProxy;

public final class CorrelationIdProxy extends BaseProxy {
    public CorrelationIdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
    }
}
