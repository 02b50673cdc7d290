/*
 * Supplies the ViewModelProvider factory for a lazily created view model: it prefers the shared
 * owner's default factory and otherwise uses the given fragment's default factory.
 * StrengthFragment passes itself both as the fallback and, through the lazy owner, as the owner.
 */
package app.wifi.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
     public final Fragment fragment;
     public final Lazy owner;

    public ViewModelFactorySupplier(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner2 = (ViewModelStoreOwner) owner.getValue();
        HasDefaultViewModelProviderFactory hasDefaults = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
        ViewModelProvider.Factory o2;
        // Falls back when the owner does not implement HasDefaultViewModelProviderFactory or
        // returns a null factory.
        if (hasDefaults == null || (o2 = hasDefaults.getDefaultViewModelProviderFactory()) == null) {
            o2 = fragment.getDefaultViewModelProviderFactory();
        }
        // The returned factory must not be null; the check throws otherwise.
        Intrinsics.checkNotNullExpressionValue(o2, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return o2;
    }
}
