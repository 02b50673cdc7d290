package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels;

import androidx.activity.q_2;

import ba.Function0;

import ca.j_2;

/**
 * Lazy initializer giving a state that starts as false.
 */
public final class LoadingState extends j_2 implements Function0 {
    public static final LoadingState INSTANCE = new LoadingState();

    public LoadingState() {
        super(0);
    }

    @Override
    public final Object a() {
        return q_2.g(Boolean.FALSE);
    }

}
