package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels;

import functions.Function0;
import jvm.Lambda;
import state.StateFlows;

/**
 * Initial isLoading value. The screen starts in the loading state.
 */
public final class TrueFlagFactory extends Lambda implements Function0 {
    public static final TrueFlagFactory INSTANCE = new TrueFlagFactory();

    public TrueFlagFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return StateFlows.mutableStateFlow(Boolean.TRUE);
    }
}
