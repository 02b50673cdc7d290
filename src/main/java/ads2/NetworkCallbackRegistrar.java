/*
 * Registers the given callback on the supplied ConnectivityManager as its default-network
 * callback.
 */
package ads2;

import android.net.ConnectivityManager;

public final class NetworkCallbackRegistrar {
   public static void registerNetworkCallback(ConnectivityCallback callback, ConnectivityManager manager) {
      manager.registerDefaultNetworkCallback(callback);
   }
}
