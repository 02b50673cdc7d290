/*
 * Adapts a fragment supplier into a function that yields a ViewModelStoreOwner, casting the
 * fragment on each call; StrengthFragment wraps it in one lazy value that its store, extras and
 * factory suppliers share.
 */
package app.wifi.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerSupplier extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0 ownerSupplier;

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) ownerSupplier.invoke();
    }



    public OwnerSupplier(FragmentSupplier fragment) {
        super(0);
        ownerSupplier = fragment;
    }
}
