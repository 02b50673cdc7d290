package app.wifi.ui;

/**
 * Yields the owner's view model store; resolving the lazy owner here delays that lookup until the
 * store is needed.
 */
public final class ViewModelStoreSupplier extends ca.j_2 implements ba.a_2 {
    public final t9.c_2 owner;

    public ViewModelStoreSupplier(t9.c_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object a() {
        androidx.lifecycle.p0_2 viewModelStore = androidx.fragment.app.b1_2.a(owner).v();
        ca.i_2.d(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
