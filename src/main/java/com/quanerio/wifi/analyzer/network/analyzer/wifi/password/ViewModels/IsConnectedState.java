package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels;

import androidx.activity.q_2;

import ba.Function0;

import ca.j_2;

/**
 * Lazy initializer giving a state that starts as false, set by NetworkStateCallback.
 */
public final class IsConnectedState extends j_2 implements Function0 {
    public static final IsConnectedState INSTANCE = new IsConnectedState();

    public IsConnectedState() {
        super(0);
    }

    @Override
    public final Object a() {
        return q_2.g(Boolean.FALSE);
    }

}
