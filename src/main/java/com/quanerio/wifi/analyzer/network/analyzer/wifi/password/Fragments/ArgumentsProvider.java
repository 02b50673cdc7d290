package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ka.a_2;

import la.j_2;

/**
 * Supplies the fragment's arguments Bundle on demand; it never returns null and throws instead.
 */
public final class ArgumentsProvider extends j_2 implements a_2 {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        Bundle bundle = fragment.w;
        if (bundle != null) {
            return bundle;
        }
        // Fails fast when the fragment was created without arguments, as the details screen cannot
        // work without them.
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
}
