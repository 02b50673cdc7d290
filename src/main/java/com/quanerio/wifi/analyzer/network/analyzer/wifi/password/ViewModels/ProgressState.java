/*
 * A singleton Function0 that returns a new MutableStateFlow with the Integer 0 as its starting
 * value each time invoke is called.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ProgressState extends Lambda implements Function0 {
    public static final ProgressState INSTANCE = new ProgressState();

    public ProgressState() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return StateFlowKt.MutableStateFlow(0);
    }

}
