/*
 * Each call returns a new MutableLiveData that already holds the Integer 0, so observers get 0 at
 * once.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SignalStrengthLiveDataFactory extends Lambda implements Function0 {
    public static final SignalStrengthLiveDataFactory INSTANCE = new SignalStrengthLiveDataFactory();

    public SignalStrengthLiveDataFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Because a value is passed in, the LiveData counts as set, unlike the no-argument
        // constructor, which leaves it unset.
        return new MutableLiveData<>(0);
    }
}
