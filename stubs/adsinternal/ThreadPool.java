// Stand-in for the Google Mobile Ads start-up internals BaseApp inlines: the SDK's executors.
package adsinternal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ThreadPool {
    public static final Executor background = Executors.newSingleThreadExecutor();
    public static final Executor alternate = Executors.newSingleThreadExecutor();
}
