package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels;

import androidx.lifecycle.v_2;

import ba.Function0;

import ca.j_2;

/**
 * Lazy initializer giving a LiveData that starts as 0.
 */
public final class DeviceCountState extends j_2 implements Function0 {
    public static final DeviceCountState INSTANCE = new DeviceCountState();

    public DeviceCountState() {
        super(0);
    }

    @Override
    public final Object a() {
        return new v_2(0);
    }

}
