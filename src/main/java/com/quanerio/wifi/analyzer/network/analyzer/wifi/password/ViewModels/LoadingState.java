/*
 * A singleton Function0 that builds a new MutableStateFlow holding false on each invoke, giving
 * each owner its own loading flag that starts cleared.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LoadingState extends Lambda implements Function0 {
    public static final LoadingState INSTANCE = new LoadingState();

    public LoadingState() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

}
