/*
 * Builds view models by finding the initializers whose class equals the requested one and calling
 * their function with the extras. The one-argument create always throws, so only the form with
 * extras works.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Factory that creates view models with the given initializers.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final ViewModelInitializer<?>[] initializers;

    public ViewModelFactory(ViewModelInitializer<?>... initializers) {
        this.initializers = initializers;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        throw new UnsupportedOperationException(
                "Factory.create(String) is unsupported.  This Factory requires "
                        + "`CreationExtras` to be passed into `create` method.");
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass,
            MutableCreationExtras extras) {
        T viewModel = null;
        // There is no early exit: if several initializers share a class, the last one decides, and
        // a result that is not a ViewModel resets the choice to null.
        for (ViewModelInitializer<?> initializer : initializers) {
            if (Intrinsics.areEqual(initializer.viewModelClass, modelClass)) {
                Object invoke = initializer.initializer.invoke(extras);
                //noinspection unchecked
                viewModel = (invoke instanceof ViewModel) ? (T) invoke : null;
            }
        }
        // A null here, whether from no match or from a result that is not a ViewModel, becomes an
        // IllegalArgumentException.
        if (viewModel != null) {
            return viewModel;
        } else {
            throw new IllegalArgumentException(
                    "No initializer set for given class " + modelClass.getName());
        }
    }
}
