package app.wifi.ui;

/**
 * Uses the owner's default creation extras when it provides them, otherwise the empty default
 * extras.
 */
public final class CreationExtrasSupplier extends ca.j_2 implements ba.a_2 {
   public final t9.c_2 owner;

    public CreationExtrasSupplier(t9.c_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object a() {
        androidx.lifecycle.q0_2 owner2 = androidx.fragment.app.b1_2.a(owner);
        androidx.lifecycle.h_2 hasDefaults = owner2 instanceof androidx.lifecycle.h_2 ? (androidx.lifecycle.h_2) owner2 : null;
        e1.a_2 extras = hasDefaults != null ? hasDefaults.p() : null;
        return extras != null ? extras : e1.a_2.a_3.b;
    }
}
