/*
 * Mutable defaults for an AdRequestParcel built locally. build() passes its own Bundles and lists
 * straight into the parcel, so changes made to the builder after build() also show up in that
 * parcel.
 */
package ads.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class AdRequestParcelBuilder {
    public Bundle extras = new Bundle();
    public List keywords = new ArrayList();
    public boolean testMode = false;
    public int maxAdCount = -1;
    public final Bundle requestExtras = new Bundle();
    public final Bundle mediationExtras = new Bundle();
    public final ArrayList neighboringContentUrls = new ArrayList();
    public int requestFlags = -1;
    public String sessionId = null;
    public final ArrayList categoryExclusions = new ArrayList();
    public int timeoutMillis = 60000;

    public final AdRequestParcel build() {
        // Fixes the version at 8, sets timestamp and requestType to -1, and leaves contentUrl,
        // appInfo, location, the ids, adPolicy and userAgent null.
        return new AdRequestParcel(8, -1L, this.extras, -1, this.keywords, this.testMode, this.maxAdCount, false, null, null, null, null, this.requestExtras, this.mediationExtras, this.neighboringContentUrls, null, null, false, null, this.requestFlags, this.sessionId, this.categoryExclusions, this.timeoutMillis, null);
    }
}
