/*
 * Each call returns a new MutableStateFlow holding its own empty ArrayList, so the flows never
 * share a list.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.StateFlowKt;

public final class EmptyDeviceFlowFactory extends Lambda implements Function0 {
    public static final EmptyDeviceFlowFactory INSTANCE = new EmptyDeviceFlowFactory();

    public EmptyDeviceFlowFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // StateFlow compares values with equals, so changing this list in place and setting it
        // again does not notify collectors; set a new list instead.
        return StateFlowKt.MutableStateFlow(new ArrayList<>());
    }
}
