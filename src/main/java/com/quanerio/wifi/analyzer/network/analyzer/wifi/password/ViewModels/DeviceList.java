/*
 * A singleton Function0 that creates, on each invoke, a MutableStateFlow seeded with a new empty
 * ArrayList, so no two flows share the same list instance.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class DeviceList extends Lambda implements Function0 {
    public static final DeviceList INSTANCE = new DeviceList();

    public DeviceList() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return StateFlowKt.MutableStateFlow(new ArrayList());
    }

}
