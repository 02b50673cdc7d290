/*
 * Wraps a fixed fragment as a Kotlin no-argument function that returns it on every call;
 * StrengthFragment passes itself so OwnerSupplier can yield it as the view model owner.
 */
package app.wifi.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
