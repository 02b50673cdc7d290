/*
 * Supplies the fragment's arguments bundle to NavArgsLazy each time it is invoked. If the fragment
 * has no arguments, it throws IllegalStateException naming the fragment.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        // The 0 is the function arity, because invoke takes no parameters.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
}
