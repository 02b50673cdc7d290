/*
 * Adapts the base callback's success and error events to an AdLoadListener. Success passes the
 * request token given at construction to onLoaded. An error parcel is turned into an AdErrorInfo
 * by toAdError and passed to onFailed. A null listener makes both calls do nothing, and
 * onErrorCode ignores its code.
 */
package ads2;

import ads.client.AdErrorParcel;

import request.AdRequestToken;
import sdk.AdErrorInfo;

public final class AdListenerProxy extends AdCallbackBase {
   public final AdLoadListener adListener;
   public final AdRequestToken adRequest;

   public AdListenerProxy(AdLoadListener adListener, AdRequestToken adRequest) {
      this.adListener = adListener;
      this.adRequest = adRequest;
   }

   @Override
   public final void onErrorCode(int code) {
   }

   @Override
   public final void onSuccess() {
      AdLoadListener listener = this.adListener;
      if (listener != null) {
         AdRequestToken request = this.adRequest;
         listener.onLoaded(request);
      }

   }

   @Override
   public final void onError(AdErrorParcel error) {
      if (this.adListener != null) {
         // The error parcel must be non-null once a listener is present, because toAdError is
         // called on it directly.
         AdErrorInfo info = error.toAdError();
         this.adListener.onFailed(info);
      }

   }
}
