/*
 * Each call builds a new list of lowercase name strings, with one entry capitalised, for callers
 * to match against; INSTANCE is the shared supplier.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VendorNamesSupplier extends Lambda implements Function0 {
    public static final VendorNamesSupplier INSTANCE = new VendorNamesSupplier();

    public VendorNamesSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Arrays.asList gives a fixed-size list: set works, but add or remove throws
        // UnsupportedOperationException, so copy it before growing it.
        return Arrays.asList("apple", "samsung", "huawei", "oneplus", "xiaomi", "lg", "oppo", "vivo", "nokia", "benefon", "benq", "bird", "blackberry", "sony", "asus", "Realme", "tecno", "zte", "motorola", "htc", "panasonic", "honor", "lenovo", "infinix", "item");
    }
}
