/*
 * Binder-capable listener with a single callback, onAdClosed.
 */
package ads.client;

import android.os.IInterface;

public interface AdStateListener extends IInterface {
    void onAdClosed();
}
