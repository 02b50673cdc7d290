/*
 * Produces an asynchronous ad ID result, gated by a boolean flag read from FlagRegistry. When the
 * flag is on, queryAdId creates a PendingResult and may start an AdIdFetchTask for it on
 * TaskExecutors.DEFAULT. It then maps the result through AdIdResultMapper on the stored executor
 * and bounds it with a timeout in milliseconds, read from a second flag and run on the scheduler.
 * Any Throwable from these stages goes to AdIdFallback, which is given this supplier. When the
 * flag is off, a FailedResult is returned at once and nothing is scheduled.
 */
package ads2;

import android.content.Context;

import client.ClientServices;
import client.FlagRegistry;
import v4.ServiceAvailability;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdIdQuerySupplier implements AdIdProvider {
   public final AdConfig config;
   public final Context context;
   public final ScheduledExecutorService scheduler;
   public final Executor executor;

   public AdIdQuerySupplier(AdConfig config, Context context, ScheduledExecutorService scheduler, TaskExecutor executor, int variant) {
      this.config = config;
      this.context = context;
      this.scheduler = scheduler;
      this.executor = executor;
   }

   @Override
   public final ResultFuture queryAdId() {
      BoolFlag enabledFlag = Flags.adIdQueryEnabled;
      FlagRegistry flags = FlagRegistry.INSTANCE;
      if ((Boolean)flags.store.read(enabledFlag)) {
         AdConfig adConfig = this.config;
         Context appContext = this.context;
         Objects.requireNonNull(adConfig);
         PendingResult pending = new PendingResult();
         ClientUtilities utilities = ClientServices.INSTANCE.utilities;
         // The fetch starts only when the availability check returns 0 or 2. For any other code,
         // nothing in this method completes pending, so the returned future depends on the timeout
         // and fallback stages.
         int availability = ServiceAvailability.INSTANCE.check(appContext, 12451000);
         if (availability == 0 || availability == 2) {
            TaskExecutors.DEFAULT.execute(new AdIdFetchTask(appContext, pending));
         }

         TransformedFuture transformed = FutureUtils.transform(FluentResult.from(pending), AdIdResultMapper.INSTANCE, this.executor);
         LongFlag timeoutFlag = Flags.adIdQueryTimeoutMs;
         long timeoutMs = (Long)flags.store.read(timeoutFlag);
         return FutureUtils.catching((FluentResult)FutureUtils.withTimeout(transformed, timeoutMs, TimeUnit.MILLISECONDS, this.scheduler), Throwable.class, new AdIdFallback(this), this.executor);
      } else {
         Exception error = new Exception("Did not ad Ad ID into query param.");
         return new FailedResult(error);
      }
   }

   @Override
   public final int getVersion() {
      return 40;
   }
}
