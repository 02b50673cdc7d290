package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels;

import androidx.lifecycle.a0_2;

import functions.Function0;
import jvm.Lambda;

/**
 * Initial signalStrength holder. Stateless, so one shared INSTANCE serves every lazy.
 */
public final class SignalStrengthLiveDataFactory extends Lambda implements Function0 {
    public static final SignalStrengthLiveDataFactory INSTANCE = new SignalStrengthLiveDataFactory();

    public SignalStrengthLiveDataFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new a0_2<>(0);
    }
}
