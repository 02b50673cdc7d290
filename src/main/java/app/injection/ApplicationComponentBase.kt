package app.injection

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder as HiltActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.components.SingletonComponent as HiltSingletonComponent
import dagger.hilt.internal.GeneratedComponent

/**
 * Base of the application's singleton component: the entry points Hilt's managers reach it
 * through, and the application's own injection.
 */
abstract class ApplicationComponentBase : HiltSingletonComponent, GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

  abstract fun inject()

  abstract fun activityRetainedComponentBuilder(): HiltActivityRetainedComponentBuilder

  /**
   * Hilt's activity-retained manager reaches the builder through this entry point. It only
   * delegates to the abstract builder method above.
   */
  override fun retainedComponentBuilder(): HiltActivityRetainedComponentBuilder = activityRetainedComponentBuilder()
}
