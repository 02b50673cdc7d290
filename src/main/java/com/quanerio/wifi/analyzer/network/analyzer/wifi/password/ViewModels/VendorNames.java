/*
 * A singleton Function0 whose invoke returns a fixed list of 25 names, built anew on each call.
 * Every entry is lowercase except "Realme", so a case-sensitive lookup must match that exact
 * spelling.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;
import java.util.List;

public final class VendorNames extends Lambda implements Function0 {
    public static final VendorNames INSTANCE = new VendorNames();

    public VendorNames() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Arrays.asList returns a fixed-size list backed by the array. Setting an element works,
        // but add or remove throws UnsupportedOperationException.
        List listOf = Arrays.asList(
                "apple",
                "samsung",
                "huawei",
                "oneplus",
                "xiaomi",
                "lg",
                "oppo",
                "vivo",
                "nokia",
                "benefon",
                "benq",
                "bird",
                "blackberry",
                "sony",
                "asus",
                "Realme",
                "tecno",
                "zte",
                "motorola",
                "htc",
                "panasonic",
                "honor",
                "lenovo",
                "infinix",
                "item"
        );
        Intrinsics.checkNotNullExpressionValue(
                listOf,
                "asList(this)"
        );
        return listOf;
    }

}
