// Stand-in for com.google.android.gms.ads.AdLoader (Google Mobile Ads, not served here): a load
// answers at once, without network, with a plain placeholder native ad, then tells the listener
// it loaded and made an impression.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final Context context;
    private final NativeAd.OnNativeAdLoadedListener onNativeAdLoaded;
    private final AdListener listener;

    AdLoader(Builder builder) {
        this.context = builder.context;
        this.onNativeAdLoaded = builder.onNativeAdLoaded;
        this.listener = builder.listener;
    }

    /**
     * Answers at once with a placeholder whether or not a listener is set, unlike the SDK, which
     * loads from the network later.
     */
    public void loadAd(AdRequest request) {
        if (onNativeAdLoaded != null) {
            onNativeAdLoaded.onNativeAdLoaded(NativeAd.placeholder(context));
        }
        if (listener != null) {
            listener.onAdLoaded();
            listener.onAdImpression();
        }
    }

    public static class Builder {
        final Context context;
        NativeAd.OnNativeAdLoadedListener onNativeAdLoaded;
        AdListener listener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.onNativeAdLoaded = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
