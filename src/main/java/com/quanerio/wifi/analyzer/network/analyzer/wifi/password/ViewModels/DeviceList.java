package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels;

import androidx.activity.q_2;

import ba.Function0;

import ca.j_2;

import java.util.ArrayList;

/**
 * Lazy initializer giving a state holding a new empty mutable list.
 */
public final class DeviceList extends j_2 implements Function0 {
    public static final DeviceList INSTANCE = new DeviceList();

    public DeviceList() {
        super(0);
    }

    @Override
    public final Object a() {
        return q_2.g(new ArrayList());
    }

}
