/*
 * Gives a new MutableStateFlow holding false on each call, so separate users never share one flag.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FalseFlagFactory extends Lambda implements Function0 {
    public static final FalseFlagFactory INSTANCE = new FalseFlagFactory();

    public FalseFlagFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // StateFlow drops values equal to the current one, so setting false again emits nothing.
        return StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }
}
