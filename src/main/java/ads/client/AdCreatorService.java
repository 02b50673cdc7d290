/*
 * Declares the binder-facing factory that hands out ad objects. Each create method takes an
 * ObjectWrapper first and returns a typed handle: banner, native, search and overlay objects come
 * back directly, and the full-screen formats come back as an AdLoaderResult. It extends
 * IInterface, so callers can hold it as a local object or reach it through a binder proxy.
 */
package ads.client;

import android.os.IInterface;

import ads2.AdOverlay;
import ads2.AdapterCreator;
import ads2.BannerAd;
import ads2.NativeAd;
import ads2.SearchAd;
import ads2.VersionInfo;

import remote.ObjectWrapper;

public interface AdCreatorService extends IInterface {
    NativeAd createNativeAd(ObjectWrapper wrapper, AdapterCreator adapterCreator, int i);

    /**
     * Unlike the other creators that take an AdFormat, createRewardedAd takes no AdapterCreator.
     */
    AdLoaderResult createRewardedAd(ObjectWrapper wrapper, AdFormat adFormat, String adUnitId, int i);

    BannerAd createBannerAd(ObjectWrapper wrapper, String adUnitId, AdapterCreator adapterCreator, int i);

    AdLoaderResult createAppOpenAd(ObjectWrapper wrapper, AdFormat adFormat, String adUnitId, AdapterCreator adapterCreator, int i);

    AdLoaderResult createInterstitialAd(ObjectWrapper wrapper, AdFormat adFormat, String adUnitId, AdapterCreator adapterCreator, int i);

    VersionInfo getVersionInfo(ObjectWrapper wrapper);

    AdManagerCreatorResult createAdManager(ObjectWrapper wrapper, String adUnitId, AdapterCreator adapterCreator, int i);

    AdLoaderResult createRewardedInterstitialAd(ObjectWrapper wrapper, AdFormat adFormat, String adUnitId, AdapterCreator adapterCreator, int i);

    AdOverlay createAdOverlay(ObjectWrapper wrapper, ObjectWrapper secondWrapper);

    AdMediaResult getAdapterStatus(ObjectWrapper wrapper, int i);

    SearchAd createSearchAd(ObjectWrapper wrapper, AdapterCreator adapterCreator, int i);
}
