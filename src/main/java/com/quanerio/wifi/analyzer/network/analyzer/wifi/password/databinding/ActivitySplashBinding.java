/*
 * Binds the splash layout. inflate turns the layout into views and can add the root to a parent,
 * and bind wraps the root and two children found by id, the Lottie animation and the start button,
 * in a new binding.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

/** View binding of layout/activity_splash. */
public final class ActivitySplashBinding {
    private final ConstraintLayout rootView;
    public final LottieAnimationView lottieView;
    public final Button startBtn;

    private ActivitySplashBinding(ConstraintLayout rootView, LottieAnimationView lottieView, Button startBtn) {
        this.rootView = rootView;
        this.lottieView = lottieView;
        this.startBtn = startBtn;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so parent only supplies layout
     * params. When attachToParent is true the root is added by hand, so parent must then be
     * non-null.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each field keeps whatever findViewById returns for its id. The cast throws
     * ClassCastException if rootView is not a ConstraintLayout.
     */
    public static ActivitySplashBinding bind(View rootView) {
        return new ActivitySplashBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.lottie_view), rootView.findViewById(R.id.start_btn));
    }
}
