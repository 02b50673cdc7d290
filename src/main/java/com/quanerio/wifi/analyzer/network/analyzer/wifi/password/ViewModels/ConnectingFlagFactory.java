/*
 * Each call returns a new MutableStateFlow that starts at false, so callers never share a flag;
 * INSTANCE is the shared, stateless supplier.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ConnectingFlagFactory extends Lambda implements Function0 {
    public static final ConnectingFlagFactory INSTANCE = new ConnectingFlagFactory();

    public ConnectingFlagFactory() {
        // Arity zero matches Function0, whose invoke takes no arguments.
        super(0);
    }

    @Override
    public final Object invoke() {
        return StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }
}
