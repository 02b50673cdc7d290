/*
 * A singleton Function0 that builds a new MutableStateFlow starting at true on each invoke, so
 * each owner gets its own flow instead of a shared one.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AvailableState extends Lambda implements Function0 {
    public static final AvailableState INSTANCE = new AvailableState();

    public AvailableState() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return StateFlowKt.MutableStateFlow(Boolean.TRUE);
    }

}
