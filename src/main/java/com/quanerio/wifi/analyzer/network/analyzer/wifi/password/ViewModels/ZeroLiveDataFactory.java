/*
 * Each call returns a new MutableLiveData that already holds the Integer 0, so observers get 0 as
 * soon as they attach.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ZeroLiveDataFactory extends Lambda implements Function0 {
    public static final ZeroLiveDataFactory INSTANCE = new ZeroLiveDataFactory();

    public ZeroLiveDataFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Unlike StateFlow, LiveData sends every set value, so setting 0 again still notifies
        // observers.
        return new MutableLiveData<>(0);
    }
}
