// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads,
// not served here): the stand-in SDK has no adapters to report.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
