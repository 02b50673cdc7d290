/*
 * Implements InitCallback with an empty class body, adding no behaviour of its own.
 */
package ads.client;

import config.InitCallback;

public final class NoopInitCallback implements InitCallback {
}
