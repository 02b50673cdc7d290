/*
 * Each call returns a new MutableStateFlow that starts at true; INSTANCE is a shared, stateless
 * supplier.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TrueFlagFactory extends Lambda implements Function0 {
    public static final TrueFlagFactory INSTANCE = new TrueFlagFactory();

    public TrueFlagFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Setting true again emits nothing, since StateFlow skips values equal to the current one.
        return StateFlowKt.MutableStateFlow(Boolean.TRUE);
    }
}
