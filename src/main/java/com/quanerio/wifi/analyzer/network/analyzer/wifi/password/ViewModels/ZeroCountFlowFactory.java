/*
 * Each call returns a new MutableStateFlow that starts at the Integer 0; INSTANCE is the shared
 * supplier.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ZeroCountFlowFactory extends Lambda implements Function0 {
    public static final ZeroCountFlowFactory INSTANCE = new ZeroCountFlowFactory();

    public ZeroCountFlowFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Equal values are merged, so setting 0 again emits nothing, while setting 1 then 0 emits
        // both.
        return StateFlowKt.MutableStateFlow(0);
    }
}
