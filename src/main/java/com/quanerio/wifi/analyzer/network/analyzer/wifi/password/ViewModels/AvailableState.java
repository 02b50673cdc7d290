package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels;

import androidx.activity.q_2;

import ba.Function0;

import ca.j_2;

/**
 * Lazy initializer giving a state that starts as true.
 */
public final class AvailableState extends j_2 implements Function0 {
    public static final AvailableState INSTANCE = new AvailableState();

    public AvailableState() {
        super(0);
    }

    @Override
    public final Object a() {
        return q_2.g(Boolean.TRUE);
    }

}
