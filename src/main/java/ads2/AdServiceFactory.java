/*
 * Builds a new AdService on each get call. It pulls a context, targeting info, clock, executor,
 * storage and settings store from its providers, then adds a fresh EventRecorder.
 */
package ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdServiceFactory implements Supplier {
   public final ValueProvider contextProvider;
   public final ValueProvider configProvider;
   public final ValueProvider clockProvider;
   public final ValueProvider executorProvider;
   public final ValueProvider storageProvider;
   public final ValueProvider settingsProvider;

   /**
    * The config provider is declared as TargetingInfoProvider but stored as a ValueProvider. get
    * casts it back so it can call provide. The clock provider is cast the same way and must be an
    * AdClockProvider at runtime.
    */
   public AdServiceFactory(ValueProvider contextProvider, TargetingInfoProvider configProvider, ValueProvider clockProvider, ValueProvider executorProvider, ValueProvider storageProvider, ValueProvider settingsProvider) {
      this.contextProvider = contextProvider;
      this.configProvider = configProvider;
      this.clockProvider = clockProvider;
      this.executorProvider = executorProvider;
      this.storageProvider = storageProvider;
      this.settingsProvider = settingsProvider;
   }

   @Override
   public final Object get() {
      // The providers are asked in argument order on every call, so nothing is cached here, and
      // each service gets its own EventRecorder.
      return new AdService((Context)this.contextProvider.get(), ((TargetingInfoProvider)this.configProvider).provide(), ((AdClockProvider)this.clockProvider).provide(), (Executor)this.executorProvider.get(), (AdStorage)this.storageProvider.get(), (AdSettingsStore)this.settingsProvider.get(), new EventRecorder());
   }
}
