/*
 * Creates a new AnalyticsComponent on each get call, using an analytics client, context, executor
 * and settings store read from four providers at that moment.
 */
package ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AnalyticsFactory implements Supplier {
   public final ValueProvider analyticsProvider;
   public final ValueProvider contextProvider;
   public final ValueProvider executorProvider;
   public final ValueProvider settingsProvider;

   public AnalyticsFactory(InstanceSupplier analyticsProvider, ValueProvider contextProvider, ValueProvider executorProvider, ValueProvider settingsProvider) {
      this.analyticsProvider = analyticsProvider;
      this.contextProvider = contextProvider;
      this.executorProvider = executorProvider;
      this.settingsProvider = settingsProvider;
   }

   @Override
   public final Object get() {
      // Each provider result is cast to the constructor's parameter type. A provider that yields
      // another type fails here with a ClassCastException, not at construction.
      return new AnalyticsComponent((AnalyticsClient)this.analyticsProvider.get(), (Context)this.contextProvider.get(), (Executor)this.executorProvider.get(), (AdSettingsStore)this.settingsProvider.get());
   }
}
