/*
 * Carries a full ad request across a Parcel: app and package info, ad size and format, device and
 * screen metrics, locale, targeting bundles and lists, consent flags and tokens. writeToParcel
 * writes each field under a numeric id. The two floats and the interceptedTargets list are written
 * by hand, and the whole record sits between a matching pair of calls. The constructor stores
 * every argument as given, except that adUnitIds and keywords become read-only lists, with null
 * turned into an empty list. All fields are final, so an instance cannot change once built.
 */
package ads2;

import ads.client.AdFormat;
import ads.client.AdRequestParcel;
import ads.client.AdSettings;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.b1_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdRequestInfoParcel extends safeparcel.ParcelableBase {
   /**
    * Parcelable needs this static CREATOR to rebuild instances; the reading side lives in
    * AdRequestInfoParcelCreator.
    */
   public static final Parcelable.Creator<AdRequestInfoParcel> CREATOR = new AdRequestInfoParcelCreator();
   public final int requestId;
   public final Bundle extras;
   public final AdRequestParcel adSize;
   public final AdFormat adFormat;
   public final String adUnitId;
   public final ApplicationInfo applicationInfo;
   public final PackageInfo packageInfo;
   public final String sessionId;
   public final String requestUrl;
   public final String cookie;
   public final TargetingInfo requestConfig;
   public final Bundle customTargeting;
   public final int orientation;
   /**
    * Stored exactly as passed, so it may be null, unlike adUnitIds and keywords.
    */
   public final List testDeviceIds;
   public final Bundle adRequestExtras;
   public final boolean isTestMode;
   public final int width;
   public final int height;
   public final float density;
   public final String locale;
   public final long timestamp;
   public final String pageUrl;
   /**
    * Never null: the constructor stores either an empty list or a read-only view of the caller's
    * list.
    */
   public final List keywords;
   public final String referrer;
   public final LocationInfo locationInfo;
   public final List adUnitIds;
   public final long lastUpdateTime;
   public final String deviceModel;
   public final float screenScale;
   public final boolean fullScreen;
   public final int screenWidth;
   public final int screenHeight;
   public final boolean isVisible;
   public final String mediaType;
   public final String carrier;
   public final boolean allowLocation;
   public final int networkType;
   public final Bundle networkExtras;
   public final String sdkVersion;
   public final AdSettings adSettings;
   public final boolean isSecure;
   public final Bundle deviceExtras;
   public final String buildFingerprint;
   public final String manufacturer;
   public final String brand;
   public final boolean isEmulator;
   /**
    * Every element must be a non-null Integer, because writeToParcel casts and unboxes each one.
    */
   public final List interceptedTargets;
   public final String hostName;
   public final List categoryExclusions;
   public final int maxAdCount;
   public final boolean isRewarded;
   public final boolean isPersonalized;
   public final boolean hasConsent;
   public final ArrayList contentIds;
   public final String requestToken;
   public final SignalConfig signalConfig;
   public final String sourceName;
   public final Bundle extrasBundle;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The value returned here is handed back at the end of the method, so every field write must
      // happen between these two calls.
      int header = b1_2.w(parcel, 20293);
      // The numbers are the ids a reader sees. They rise through the method, and 17, 22–24, 32,
      // 34, 38 and 62 are not written. Changing or reordering an id changes the parcel layout.
      b1_2.l(parcel, 1, this.requestId);
      b1_2.i(parcel, 2, this.extras);
      b1_2.n(parcel, 3, this.adSize, flags);
      b1_2.n(parcel, 4, this.adFormat, flags);
      b1_2.o(parcel, 5, this.adUnitId);
      b1_2.n(parcel, 6, this.applicationInfo, flags);
      b1_2.n(parcel, 7, this.packageInfo, flags);
      b1_2.o(parcel, 8, this.sessionId);
      b1_2.o(parcel, 9, this.requestUrl);
      b1_2.o(parcel, 10, this.cookie);
      b1_2.n(parcel, 11, this.requestConfig, flags);
      b1_2.i(parcel, 12, this.customTargeting);
      b1_2.l(parcel, 13, this.orientation);
      b1_2.q(parcel, 14, this.testDeviceIds);
      b1_2.i(parcel, 15, this.adRequestExtras);
      b1_2.h(parcel, 16, this.isTestMode);
      b1_2.l(parcel, 18, this.width);
      b1_2.l(parcel, 19, this.height);
      // float fields are written with an inline header: field id in the low bits, size 4 in the high bits
      float value = this.density;
      parcel.writeInt(262164);
      parcel.writeFloat(value);
      b1_2.o(parcel, 21, this.locale);
      b1_2.m(parcel, 25, this.timestamp);
      b1_2.o(parcel, 26, this.pageUrl);
      b1_2.q(parcel, 27, this.keywords);
      b1_2.o(parcel, 28, this.referrer);
      b1_2.n(parcel, 29, this.locationInfo, flags);
      b1_2.q(parcel, 30, this.adUnitIds);
      b1_2.m(parcel, 31, this.lastUpdateTime);
      b1_2.o(parcel, 33, this.deviceModel);
      // Same hand-written pattern as density, with this field's own constant before the float.
      value = this.screenScale;
      parcel.writeInt(262178);
      parcel.writeFloat(value);
      b1_2.l(parcel, 35, this.screenWidth);
      b1_2.l(parcel, 36, this.screenHeight);
      // isVisible (37) is written before mediaType (39) and fullScreen (40), so the write order
      // follows the ids, not the order the fields are declared.
      b1_2.h(parcel, 37, this.isVisible);
      b1_2.o(parcel, 39, this.mediaType);
      b1_2.h(parcel, 40, this.fullScreen);
      b1_2.o(parcel, 41, this.carrier);
      b1_2.h(parcel, 42, this.allowLocation);
      b1_2.l(parcel, 43, this.networkType);
      b1_2.i(parcel, 44, this.networkExtras);
      b1_2.o(parcel, 45, this.sdkVersion);
      b1_2.n(parcel, 46, this.adSettings, flags);
      b1_2.h(parcel, 47, this.isSecure);
      b1_2.i(parcel, 48, this.deviceExtras);
      b1_2.o(parcel, 49, this.buildFingerprint);
      b1_2.o(parcel, 50, this.manufacturer);
      b1_2.o(parcel, 51, this.brand);
      b1_2.h(parcel, 52, this.isEmulator);
      // A null list is left out of the parcel entirely; no empty list is written for it.
      if (this.interceptedTargets != null) {
         int listHeader = b1_2.w(parcel, 53);
         List targets = this.interceptedTargets;
         int size = targets.size();
         // The element count comes first, then each element as a raw int. A null or non-Integer
         // element throws at the cast or unboxing and stops the write partway.
         parcel.writeInt(size);

         int index;
         for(index = 0; index < size; ++index) {
            parcel.writeInt((Integer)targets.get(index));
         }

         // Hands back the value from the list's own opening call, the same pairing used for the
         // whole record.
         b1_2.E(parcel, listHeader);
      }

      b1_2.o(parcel, 54, this.hostName);
      b1_2.q(parcel, 55, this.categoryExclusions);
      b1_2.l(parcel, 56, this.maxAdCount);
      b1_2.h(parcel, 57, this.isRewarded);
      b1_2.h(parcel, 58, this.isPersonalized);
      b1_2.h(parcel, 59, this.hasConsent);
      b1_2.q(parcel, 60, this.contentIds);
      b1_2.o(parcel, 61, this.requestToken);
      b1_2.n(parcel, 63, this.signalConfig, flags);
      b1_2.o(parcel, 64, this.sourceName);
      b1_2.i(parcel, 65, this.extrasBundle);
      // Closes the record using the value from the first call, after every field has been written.
      b1_2.E(parcel, header);
   }

   /**
    * Lists are taken as ArrayList but stored in List fields. Only adUnitIds and keywords are
    * wrapped; the others keep the caller's reference.
    */
   public AdRequestInfoParcel(int requestId, Bundle extras, AdRequestParcel adSize, AdFormat adFormat, String adUnitId, ApplicationInfo applicationInfo, PackageInfo packageInfo, String sessionId, String requestUrl, String cookie, TargetingInfo requestConfig, Bundle customTargeting, int orientation, ArrayList testDeviceIds, Bundle adRequestExtras, boolean isTestMode, int width, int height, float density, String locale, long timestamp, String pageUrl, ArrayList keywords, String referrer, LocationInfo locationInfo, ArrayList adUnitIds, long lastUpdateTime, String deviceModel, float screenScale, boolean fullScreen, int screenWidth, int screenHeight, boolean isVisible, String mediaType, String carrier, boolean allowLocation, int networkType, Bundle networkExtras, String sdkVersion, AdSettings adSettings, boolean isSecure, Bundle deviceExtras, String buildFingerprint, String manufacturer, String brand, boolean isEmulator, ArrayList interceptedTargets, String hostName, ArrayList categoryExclusions, int maxAdCount, boolean isRewarded, boolean isPersonalized, boolean hasConsent, ArrayList contentIds, String requestToken, SignalConfig signalConfig, String sourceName, Bundle extrasBundle) {
      this.requestId = requestId;
      this.extras = extras;
      this.adSize = adSize;
      this.adFormat = adFormat;
      this.adUnitId = adUnitId;
      this.applicationInfo = applicationInfo;
      this.packageInfo = packageInfo;
      this.sessionId = sessionId;
      this.requestUrl = requestUrl;
      this.cookie = cookie;
      this.requestConfig = requestConfig;
      this.customTargeting = customTargeting;
      this.orientation = orientation;
      // Stored without a null check or wrapping; any later change the caller makes to this list
      // shows through this field.
      this.testDeviceIds = testDeviceIds;
      // adUnitIds and keywords get the same treatment. Null becomes Collections.emptyList(), and
      // otherwise an unmodifiable view is kept. That view still reflects later changes to the
      // caller's list, but it cannot be modified through this object.
      List list;
      if (adUnitIds == null) {
         list = Collections.emptyList();
      } else {
         list = Collections.unmodifiableList(adUnitIds);
      }

      this.adUnitIds = list;
      this.adRequestExtras = adRequestExtras;
      this.isTestMode = isTestMode;
      this.width = width;
      this.height = height;
      this.density = density;
      this.locale = locale;
      this.timestamp = timestamp;
      this.pageUrl = pageUrl;
      if (keywords == null) {
         list = Collections.emptyList();
      } else {
         list = Collections.unmodifiableList(keywords);
      }

      this.keywords = list;
      this.referrer = referrer;
      this.locationInfo = locationInfo;
      this.lastUpdateTime = lastUpdateTime;
      this.deviceModel = deviceModel;
      this.screenScale = screenScale;
      this.fullScreen = fullScreen;
      this.screenWidth = screenWidth;
      this.screenHeight = screenHeight;
      this.isVisible = isVisible;
      this.mediaType = mediaType;
      this.carrier = carrier;
      this.allowLocation = allowLocation;
      this.networkType = networkType;
      this.networkExtras = networkExtras;
      this.sdkVersion = sdkVersion;
      this.adSettings = adSettings;
      this.isSecure = isSecure;
      this.deviceExtras = deviceExtras;
      this.buildFingerprint = buildFingerprint;
      this.manufacturer = manufacturer;
      this.brand = brand;
      this.isEmulator = isEmulator;
      // interceptedTargets, categoryExclusions and contentIds keep the caller's references, nulls
      // included.
      this.interceptedTargets = interceptedTargets;
      this.hostName = hostName;
      this.categoryExclusions = categoryExclusions;
      this.maxAdCount = maxAdCount;
      this.isRewarded = isRewarded;
      this.isPersonalized = isPersonalized;
      this.hasConsent = hasConsent;
      this.contentIds = contentIds;
      this.requestToken = requestToken;
      this.signalConfig = signalConfig;
      this.sourceName = sourceName;
      this.extrasBundle = extrasBundle;
   }
}
