/*
 * Each call returns a new MutableStateFlow that starts at false, so every flag has its own state;
 * INSTANCE is a stateless shared supplier.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FalseConnectedFlagFactory extends Lambda implements Function0 {
    public static final FalseConnectedFlagFactory INSTANCE = new FalseConnectedFlagFactory();

    public FalseConnectedFlagFactory() {
        // Arity zero matches the no-argument Function0 invoke.
        super(0);
    }

    @Override
    public final Object invoke() {
        return StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }
}
