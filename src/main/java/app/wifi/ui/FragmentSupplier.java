package app.wifi.ui;

/**
 * Supplies the fragment itself as the view model owner for the lazy lookup.
 */
public final class FragmentSupplier extends ca.j_2 implements ba.a_2 {
    public final androidx.fragment.app.p fragment;

    public FragmentSupplier(androidx.fragment.app.p fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        return this.fragment;
    }
}
