/*
 * Each call gives a separate MutableStateFlow that starts with its own new, empty ArrayList.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.StateFlowKt;

public final class EmptyDeviceListFactory extends Lambda implements Function0 {
    public static final EmptyDeviceListFactory INSTANCE = new EmptyDeviceListFactory();

    public EmptyDeviceListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The value is compared with equals, so putting back the same changed list sends no update
        // and only a list with different contents does.
        return StateFlowKt.MutableStateFlow(new ArrayList<>());
    }
}
