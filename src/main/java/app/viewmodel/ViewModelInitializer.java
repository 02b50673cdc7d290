package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.e0_2$d;

import kotlin.jvm.functions.Function1;

/**
 * Holds the parameters required to instantiate a [ViewModel].
 * The [initializer] function is called by the factory to create the [ViewModel].
 */
public final class ViewModelInitializer<T extends ViewModel> {
    public final Class<T> viewModelClass;
    /**
     * Called by the factory with the creation extras to build the view model.
     */
    public final Function1<CreationExtras, T> initializer;

    /**
     * Only the class is taken; the initializer is always the shared lambda, whatever the class.
     */
    public ViewModelInitializer(Class viewModelClass) {
        // The initializer is always the same shared lambda instance
        e0_2$d lambda = e0_2$d.s;
        this.viewModelClass = viewModelClass;
        // The cast is unchecked; a wrong result type only surfaces in the factory's instanceof
        // check.
        this.initializer = (Function1<CreationExtras, T>) (Function1) lambda;
    }

}
