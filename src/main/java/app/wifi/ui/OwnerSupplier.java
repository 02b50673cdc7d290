package app.wifi.ui;

/**
 * Wraps another supplier and casts its result to a view model store owner.
 */
public final class OwnerSupplier extends ca.j_2 implements ba.a_2 {
    public final ba.a_2 ownerSupplier;

    @Override
    public final Object a() {
        return (androidx.lifecycle.q0_2) ownerSupplier.a();
    }



    public OwnerSupplier(FragmentSupplier fragment) {
        super(0);
        ownerSupplier = fragment;
    }
}
