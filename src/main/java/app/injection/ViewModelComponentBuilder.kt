package app.injection

import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent

/**
 * Base of the view model component: the map from view model class names to their providers.
 */
abstract class ViewModelComponentBuilder : ViewModelComponent, GeneratedComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint
