package app.injection

import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent

/**
 * Base of the activity component: injects MainActivity, builds fragment components and hands out
 * the view model factory.
 */
abstract class ActivityComponentBuilder : ActivityComponent, GeneratedComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint {

  /**
   * BaseActivity calls this once per activity, when its first context becomes available. It takes
   * no activity argument.
   */
  abstract fun injectMainActivity()
}
