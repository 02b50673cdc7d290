/*
 * Holds one ad request that crosses process boundaries as a Parcelable. writeToParcel writes the
 * 24 fields under numbers 1 to 24, AdRequestParcelCreator reads them back by the same numbers, and
 * AdRequestParcelBuilder supplies defaults for a request made locally. The fields are final, but
 * the Bundles and lists are the caller's own objects and stay mutable. The constructor replaces a
 * null extras, requestExtras or categoryExclusions with an empty one, so those three are never
 * null, while the other references may be.
 */
package ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.b1_2;

import common.EqualityUtil;

import parcels.ParcelableBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AdRequestParcel extends ParcelableBase {
    /**
     * Deserializer for this type; its case labels must stay in step with the field numbers used in
     * writeToParcel.
     */
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new AdRequestParcelCreator();
    public final int versionCode;
    /**
     * Still written as field 2 and still compared in equals and hashCode despite the deprecation.
     */
    @Deprecated
    public final long timestamp;
    public final Bundle extras;
    @Deprecated
    public final int requestType;
    /**
     * May be null, because the constructor keeps a null list as it is; the builder starts it as an
     * empty list.
     */
    public final List keywords;
    public final boolean testMode;
    /**
     * The builder uses -1 when no value is chosen; a parcel without field 7 yields 0.
     */
    public final int maxAdCount;
    public final boolean forceLoad;
    public final String contentUrl;
    public final AppInfoParcel appInfo;
    public final Location location;
    public final String correlationId;
    public final Bundle requestExtras;
    public final Bundle mediationExtras;
    /**
     * May be null, like keywords and mediationExtras; only extras, requestExtras and
     * categoryExclusions are replaced when null.
     */
    public final List neighboringContentUrls;
    public final String publisherId;
    public final String adUnitId;
    @Deprecated
    public final boolean useDefaultSettings;
    /**
     * Left out of both equals and hashCode, so two requests that differ only here compare equal.
     */
    public final AdPolicyParcel adPolicy;
    public final int requestFlags;
    public final String sessionId;
    public final List categoryExclusions;
    /**
     * The builder default is 60000; a parcel that omits field 23 gives 0.
     */
    public final int timeoutMillis;
    public final String userAgent;

    /**
     * Writes fields in number order, 1 to 24, each tagged with its number. The creator switches on
     * that number, so it reads fields in any order and skips numbers it does not know. The value
     * returned by the first call is handed to the last call, after all fields, so every field
     * write must stay between those two calls.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = b1_2.w(parcel, 20293);
        b1_2.l(parcel, 1, this.versionCode);
        b1_2.m(parcel, 2, this.timestamp);
        b1_2.i(parcel, 3, this.extras);
        b1_2.l(parcel, 4, this.requestType);
        b1_2.q(parcel, 5, this.keywords);
        b1_2.h(parcel, 6, this.testMode);
        b1_2.l(parcel, 7, this.maxAdCount);
        b1_2.h(parcel, 8, this.forceLoad);
        b1_2.o(parcel, 9, this.contentUrl);
        // The flags i are passed on with the nested Parcelables appInfo, location and adPolicy.
        b1_2.n(parcel, 10, this.appInfo, i);
        b1_2.n(parcel, 11, this.location, i);
        b1_2.o(parcel, 12, this.correlationId);
        b1_2.i(parcel, 13, this.requestExtras);
        b1_2.i(parcel, 14, this.mediationExtras);
        b1_2.q(parcel, 15, this.neighboringContentUrls);
        b1_2.o(parcel, 16, this.publisherId);
        b1_2.o(parcel, 17, this.adUnitId);
        b1_2.h(parcel, 18, this.useDefaultSettings);
        b1_2.n(parcel, 19, this.adPolicy, i);
        b1_2.l(parcel, 20, this.requestFlags);
        b1_2.o(parcel, 21, this.sessionId);
        b1_2.q(parcel, 22, this.categoryExclusions);
        b1_2.l(parcel, 23, this.timeoutMillis);
        b1_2.o(parcel, 24, this.userAgent);
        b1_2.E(parcel, start);
    }

    /**
     * Stores every argument by reference without copying. Only extras, requestExtras and
     * categoryExclusions get a fresh empty container when null, so a parcel read without those
     * fields still acts as an empty request.
     */
    public AdRequestParcel(int versionCode, long timestamp, Bundle extras, int requestType, List keywords, boolean testMode, int maxAdCount, boolean forceLoad, String contentUrl, AppInfoParcel appInfo, Location location, String correlationId, Bundle requestExtras, Bundle mediationExtras, List neighboringContentUrls, String publisherId, String adUnitId, boolean useDefaultSettings, AdPolicyParcel adPolicy, int requestFlags, String sessionId, List categoryExclusions, int timeoutMillis, String userAgent) {
        this.versionCode = versionCode;
        this.timestamp = timestamp;
        this.extras = extras == null ? new Bundle() : extras;
        this.requestType = requestType;
        this.keywords = keywords;
        this.testMode = testMode;
        this.maxAdCount = maxAdCount;
        this.forceLoad = forceLoad;
        this.contentUrl = contentUrl;
        this.appInfo = appInfo;
        this.location = location;
        this.correlationId = correlationId;
        this.requestExtras = requestExtras == null ? new Bundle() : requestExtras;
        // mediationExtras is not replaced when null, so code that reads it must check for null.
        this.mediationExtras = mediationExtras;
        this.neighboringContentUrls = neighboringContentUrls;
        this.publisherId = publisherId;
        this.adUnitId = adUnitId;
        this.useDefaultSettings = useDefaultSettings;
        this.adPolicy = adPolicy;
        this.requestFlags = requestFlags;
        this.sessionId = sessionId;
        this.categoryExclusions = categoryExclusions == null ? new ArrayList() : categoryExclusions;
        this.timeoutMillis = timeoutMillis;
        this.userAgent = userAgent;
    }

    /**
     * Returns false for null or any other type. It then compares primitives with ==, references
     * through EqualityUtil.equal and the three Bundles through ads.NativeAdStore.bundlesEqual,
     * covering 23 of the 24 fields; adPolicy is the only one left out.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof AdRequestParcel)) {
            return false;
        }
        AdRequestParcel adRequestParcel = (AdRequestParcel) obj;
        return this.versionCode == adRequestParcel.versionCode && this.timestamp == adRequestParcel.timestamp && ads.NativeAdStore.bundlesEqual(this.extras, adRequestParcel.extras) && this.requestType == adRequestParcel.requestType && EqualityUtil.equal(this.keywords, adRequestParcel.keywords) && this.testMode == adRequestParcel.testMode && this.maxAdCount == adRequestParcel.maxAdCount && this.forceLoad == adRequestParcel.forceLoad && EqualityUtil.equal(this.contentUrl, adRequestParcel.contentUrl) && EqualityUtil.equal(this.appInfo, adRequestParcel.appInfo) && EqualityUtil.equal(this.location, adRequestParcel.location) && EqualityUtil.equal(this.correlationId, adRequestParcel.correlationId) && ads.NativeAdStore.bundlesEqual(this.requestExtras, adRequestParcel.requestExtras) && ads.NativeAdStore.bundlesEqual(this.mediationExtras, adRequestParcel.mediationExtras) && EqualityUtil.equal(this.neighboringContentUrls, adRequestParcel.neighboringContentUrls) && EqualityUtil.equal(this.publisherId, adRequestParcel.publisherId) && EqualityUtil.equal(this.adUnitId, adRequestParcel.adUnitId) && this.useDefaultSettings == adRequestParcel.useDefaultSettings && this.requestFlags == adRequestParcel.requestFlags && EqualityUtil.equal(this.sessionId, adRequestParcel.sessionId) && EqualityUtil.equal(this.categoryExclusions, adRequestParcel.categoryExclusions) && this.timeoutMillis == adRequestParcel.timeoutMillis && EqualityUtil.equal(this.userAgent, adRequestParcel.userAgent);
    }

    /**
     * Hashes the same fields but the Bundles, whose hash is their identity while equals compares
     * their contents, in declaration order through Arrays.hashCode. Primitives are boxed first so
     * they fit the Object array.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        int versionCode = this.versionCode;
        long timestamp = this.timestamp;
        Bundle extras = this.extras;
        int requestType = this.requestType;
        List keywords = this.keywords;
        boolean testMode = this.testMode;
        int maxAdCount = this.maxAdCount;
        boolean forceLoad = this.forceLoad;
        String contentUrl = this.contentUrl;
        AppInfoParcel appInfo = this.appInfo;
        Location location = this.location;
        String correlationId = this.correlationId;
        Bundle requestExtras = this.requestExtras;
        Bundle mediationExtras = this.mediationExtras;
        List neighboringContentUrls = this.neighboringContentUrls;
        String publisherId = this.publisherId;
        String adUnitId = this.adUnitId;
        boolean useDefaultSettings = this.useDefaultSettings;
        int requestFlags = this.requestFlags;
        String sessionId = this.sessionId;
        List categoryExclusions = this.categoryExclusions;
        int timeoutMillis = this.timeoutMillis;
        String userAgent = this.userAgent;
        // The array has 20 entries: the 23 fields that equals compares, minus the three Bundles.
        // Any non-Bundle field added to equals needs a matching entry here, or equal requests
        // could hash differently.
        return Arrays.hashCode(new Object[]{Integer.valueOf(versionCode), Long.valueOf(timestamp), Integer.valueOf(requestType), keywords, Boolean.valueOf(testMode), Integer.valueOf(maxAdCount), Boolean.valueOf(forceLoad), contentUrl, appInfo, location, correlationId, neighboringContentUrls, publisherId, adUnitId, Boolean.valueOf(useDefaultSettings), Integer.valueOf(requestFlags), sessionId, categoryExclusions, Integer.valueOf(timeoutMillis), userAgent});
    }
}
