/*
 * Supplies the creation extras used when a view model is built, reading them from the shared lazy
 * owner on each call. StrengthFragment passes it alongside the store and factory suppliers for its
 * MainFragmentViewModel.
 */
package app.wifi.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {
   public final Lazy owner;

    public CreationExtrasSupplier(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final CreationExtras invoke() {
        ViewModelStoreOwner owner2 = (ViewModelStoreOwner) owner.getValue();
        // Owners without HasDefaultViewModelProviderFactory give no defaults, and neither do
        // owners returning null extras; both cases end in CreationExtras.Empty.
        HasDefaultViewModelProviderFactory hasDefaults = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
        CreationExtras extras = hasDefaults != null ? hasDefaults.getDefaultViewModelCreationExtras() : null;
        return extras != null ? extras : CreationExtras.Empty.INSTANCE;
    }
}
