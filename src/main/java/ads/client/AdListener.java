/*
 * Lifecycle callbacks for one ad, exposed as an IInterface so AdListenerProxy and AdListenerStub
 * can carry them over binder.
 */
package ads.client;

import android.os.IInterface;

public interface AdListener extends IInterface {
    void onAdFailedToLoad(int i);

    void onAdClicked();

    void onAdLoaded();

    void onAdOpened();

    void onAdClosed();

    void onAdImpression();

    void onAdSwipeGestureClicked();

    void onAdFailedToShowFullScreen(AdErrorParcel adErrorParcel);
}
