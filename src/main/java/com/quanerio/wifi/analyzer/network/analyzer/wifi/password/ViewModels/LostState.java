/*
 * A singleton Function0 returning a new MutableStateFlow that starts at false, so no loss is
 * reported until a value is explicitly set.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LostState extends Lambda implements Function0 {
    public static final LostState INSTANCE = new LostState();

    public LostState() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

}
