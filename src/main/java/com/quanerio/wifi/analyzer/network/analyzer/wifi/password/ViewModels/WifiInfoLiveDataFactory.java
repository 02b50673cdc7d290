package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels;

import androidx.lifecycle.a0_2;

import functions.Function0;
import jvm.Lambda;

/**
 * Initial wifiInfo holder. Stateless, so one shared INSTANCE serves every lazy.
 */
public final class WifiInfoLiveDataFactory extends Lambda implements Function0 {
    public static final WifiInfoLiveDataFactory INSTANCE = new WifiInfoLiveDataFactory();

    public WifiInfoLiveDataFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new a0_2<>(0);
    }
}
