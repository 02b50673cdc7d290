/*
 * RemoteCreator that turns a binder into a MobileAdsSettingManager. A null binder gives null; a
 * local interface registered under the creator descriptor is returned as it is when it is already
 * a MobileAdsSettingManager; anything else is wrapped in a new MobileAdsSettingManager.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import remote.RemoteCreator;

public final class MobileAdsSettingManagerCreator extends RemoteCreator {
    public MobileAdsSettingManagerCreator() {
        super("com.google.android.gms.ads.MobileAdsSettingManagerCreatorImpl");
    }

    @Override // remote.RemoteCreator
    public final Object createFromBinder(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface local = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
        if (local instanceof MobileAdsSettingManager) {
            return (MobileAdsSettingManager) local;
        }
        return new MobileAdsSettingManager(iBinder);
    }
}
