/*
 * Rebuilds an AdRequestParcel from the numbered-field layout written by
 * AdRequestParcel.writeToParcel. It reads a header that gives the end position, then loops over
 * field headers, using each field number to choose a typed ParcelReader call, until the data
 * position reaches that end. Fields may arrive in any order: a missing field keeps its local
 * default, an unknown one is skipped, and the collected values go to the AdRequestParcel
 * constructor in one call.
 */
package ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

import java.util.ArrayList;

public final class AdRequestParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end bounds the loop below, so every case must consume its field for dataPosition to move
        // toward end.
        int end = ParcelReader.readHeader(parcel);
        Bundle extras = null;
        ArrayList<String> keywords = null;
        String contentUrl = null;
        AppInfoParcel appInfo = null;
        Location location = null;
        String correlationId = null;
        Bundle requestExtras = null;
        Bundle mediationExtras = null;
        ArrayList<String> neighboringContentUrls = null;
        String publisherId = null;
        String adUnitId = null;
        AdPolicyParcel adPolicy = null;
        String sessionId = null;
        ArrayList<String> categoryExclusions = null;
        String userAgent = null;
        // Absent fields default to 0, false or null. The constructor turns null extras,
        // requestExtras and categoryExclusions into empty ones. timeoutMillis stays 0 rather than
        // the builder's 60000, and maxAdCount and requestFlags stay 0 rather than -1.
        long timestamp = 0;
        int versionCode = 0;
        int requestType = 0;
        boolean testMode = false;
        int maxAdCount = 0;
        boolean forceLoad = false;
        boolean useDefaultSettings = false;
        int requestFlags = 0;
        int timeoutMillis = 0;
        while (parcel.dataPosition() < end) {
            // The whole header int is kept and passed to each reader, while only its low 16 bits
            // select the field.
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits. For example, a header of 0x00040011 gives
            // 0x11, which is 17, so it is read as adUnitId.
            switch ((char) readInt) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    timestamp = ParcelReader.readLong(parcel, readInt);
                    break;
                case 3:
                    extras = ParcelReader.readBundle(parcel, readInt);
                    break;
                case 4:
                    requestType = ParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    keywords = ParcelReader.readStringList(parcel, readInt);
                    break;
                case 6:
                    testMode = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 7:
                    maxAdCount = ParcelReader.readInt(parcel, readInt);
                    break;
                case 8:
                    forceLoad = ParcelReader.readBoolean(parcel, readInt);
                    break;
                // The char values '\t', '\n', '\f' and '\r' are 9, 10, 12 and 13, matching field
                // numbers 9, 10, 12 and 13 in writeToParcel.
                case '\t':
                    contentUrl = ParcelReader.readString(parcel, readInt);
                    break;
                case '\n':
                    appInfo = ParcelReader.readParcelable(parcel, readInt, AppInfoParcel.CREATOR);
                    break;
                case 11:
                    location = ParcelReader.readParcelable(parcel, readInt, Location.CREATOR);
                    break;
                case '\f':
                    correlationId = ParcelReader.readString(parcel, readInt);
                    break;
                case '\r':
                    requestExtras = ParcelReader.readBundle(parcel, readInt);
                    break;
                case 14:
                    mediationExtras = ParcelReader.readBundle(parcel, readInt);
                    break;
                case 15:
                    neighboringContentUrls = ParcelReader.readStringList(parcel, readInt);
                    break;
                case 16:
                    publisherId = ParcelReader.readString(parcel, readInt);
                    break;
                case 17:
                    adUnitId = ParcelReader.readString(parcel, readInt);
                    break;
                case 18:
                    useDefaultSettings = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 19:
                    adPolicy = ParcelReader.readParcelable(parcel, readInt, AdPolicyParcel.CREATOR);
                    break;
                case 20:
                    requestFlags = ParcelReader.readInt(parcel, readInt);
                    break;
                case 21:
                    sessionId = ParcelReader.readString(parcel, readInt);
                    break;
                case 22:
                    categoryExclusions = ParcelReader.readStringList(parcel, readInt);
                    break;
                case 23:
                    timeoutMillis = ParcelReader.readInt(parcel, readInt);
                    break;
                case 24:
                    userAgent = ParcelReader.readString(parcel, readInt);
                    break;
                default:
                    // Unknown numbers are skipped, so a writer with extra fields can still be
                    // read. A repeated known number overwrites the earlier value.
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // Called with the same end once the loop stops, after all fields have been consumed.
        ParcelReader.ensureAtEnd(parcel, end);
        return new AdRequestParcel(versionCode, timestamp, extras, requestType, keywords, testMode, maxAdCount, forceLoad, contentUrl, appInfo, location, correlationId, requestExtras, mediationExtras, neighboringContentUrls, publisherId, adUnitId, useDefaultSettings, adPolicy, requestFlags, sessionId, categoryExclusions, timeoutMillis, userAgent);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new AdRequestParcel[i];
    }
}
