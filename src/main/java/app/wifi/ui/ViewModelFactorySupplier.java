package app.wifi.ui;

/**
 * Prefers the owner's default view model factory; falls back to the fragment's own factory when
 * the owner has none or returns null.
 */
public final class ViewModelFactorySupplier extends ca.j_2 implements ba.a_2 {
     public final androidx.fragment.app.p fragment;
     public final t9.c_2 owner;

    public ViewModelFactorySupplier(androidx.fragment.app.p fragment, t9.c_2 owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        androidx.lifecycle.q0_2 owner2 = androidx.fragment.app.b1_2.a(owner);
        androidx.lifecycle.h_2 hasDefaults = owner2 instanceof androidx.lifecycle.h_2 ? (androidx.lifecycle.h_2) owner2 : null;
        androidx.lifecycle.n0_2.b_2 o2;
        if (hasDefaults == null || (o2 = hasDefaults.o()) == null) {
            o2 = fragment.o();
        }
        ca.i_2.d(o2, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return o2;
    }
}
