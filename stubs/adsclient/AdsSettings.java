// Stand-in for the Google Mobile Ads start-up internals BaseApp inlines: the SDK's flag store.
package adsclient;

import adsinternal.FlagKey;

public final class AdsSettings {
    public static final AdsSettings INSTANCE = new AdsSettings();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object read(FlagKey key) {
            return key.defaultValue;
        }
    }
}
