// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads, not served here):
// the assets the app shows, and the plain placeholder ad the AdLoader stand-in answers with.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getStore();

    public abstract String getPrice();

    public abstract Image getIcon();

    /**
     * Empty here, while the SDK's destroy releases the ad's resources.
     */
    public void destroy() {
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    /**
     * Not in the SDK: builds an ad with fixed texts and a single-color icon.
     */
    public static NativeAd placeholder(Context context) {
        return new NativeAd() {
            @Override public String getHeadline() { return "Placeholder ad"; }
            @Override public String getBody() { return "A plain stand-in for a native ad"; }
            @Override public String getCallToAction() { return "Open"; }
            @Override public String getStore() { return "Store"; }
            @Override public String getPrice() { return "Free"; }
            @Override public Image getIcon() {
                return new Image() {
                    @Override public Drawable getDrawable() { return new ColorDrawable(0xFFFF6F00); }
                };
            }
        };
    }
}
