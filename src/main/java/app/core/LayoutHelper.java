/*
 * Static helpers shared through one instance: a factory choosing between two callback types, a
 * lock-free getter that caches one coroutine scope per Lifecycle in the lifecycle's atomic slot, a
 * walk up the view tree that sums a value per ancestor into shared state, and small integer
 * utilities around the static pendingCount counter.
 */
package app.core;

import android.view.View;
import android.view.ViewParent;

import androidx.activity.p;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.l_2;

import ca.Intrinsics;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R;

import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import ka.f0_2;
import ka.g1_2;

import m5.cb;

import n0.d0_2;
import n0.t0_2;

import oa.k_2;

import r5.h1_2;
import r5.j1;

import u6.f_2;
import u6.h_2;

public class LayoutHelper implements h1_2 {

    public static final int[] RECYCLER_ATTRS = {
            android.R.attr.orientation,
            android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability,
            R.attr.fastScrollEnabled,
            R.attr.fastScrollHorizontalThumbDrawable,
            R.attr.fastScrollHorizontalTrackDrawable,
            R.attr.fastScrollVerticalThumbDrawable,
            R.attr.fastScrollVerticalTrackDrawable,
            R.attr.layoutManager,
            R.attr.reverseLayout,
            R.attr.spanCount,
            R.attr.stackFromEnd,
    };
    public static final LayoutHelper INSTANCE = new LayoutHelper();

    @Override
    public Object zza_4() {
        List ignored = j1.a;
        return cb.s.zza_3().b();
    }

    public static p createCallback(int type) {
        // Type 1 yields u6.d_2; 0 and every other value fall through to h_2.
        if (type != 0 && type == 1) {
            return new u6.d_2();
        }
        return new h_2();
    }

    /**
     * Returns the scope already stored in lifecycle.a_5 if present; otherwise builds one whose
     * context combines a new g1_2 job with k_2.a.L().
     */
    public static final LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "<this>");
        Lifecycle lifecycle = owner.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        while (true) {
            LifecycleCoroutineScopeImpl existing = (LifecycleCoroutineScopeImpl) lifecycle.a_5.get();
            if (existing != null) {
                return existing;
            }
            g1_2 job = new g1_2(null);
            pa.c_2 dispatcher = f0_2.a;
            v9.f_2 context = v9.f_2.b_2.a_2.c(job, k_2.a.L());
            LifecycleCoroutineScopeImpl created = new LifecycleCoroutineScopeImpl(lifecycle, context);
            AtomicReference<Object> ref = lifecycle.a_5;
            // Compare-and-set stores the new scope only while the slot is empty, and only the
            // winner launches l_2 on it; if another thread stored first, the break sends control
            // back to the outer loop, which rereads and returns that scope.
            while (true) {
                if (ref.compareAndSet(null, created)) {
                    d5.b_2.f(created, k_2.a.L(), new l_2(created, null), 2);
                    return created;
                }
                if (ref.get() != null) {
                    break;
                }
            }
        }
    }

    public static int pendingCount;
    public static volatile w2.e_2 activeLayoutHandler;
    public static volatile w2.d_2 activeScrollHandler;

    /**
     * Acts only when state.r.b exists and its a flag is set. Sums d0_2.i_2.i over every View
     * ancestor, e.g. parents giving 4 and 6 total 10, and calls state.n() only when that total
     * differs from state.r.m.
     */
    public static void updateParentOffset(View view, f_2 state) {
        k6.a_2 info = state.r.b;
        if (info != null && info.a) {
            ViewParent parent = view.getParent();
            float offset = 0;
            while (parent instanceof View) {
                View parentView = (View) parent;
                WeakHashMap<View, t0_2> animators = d0_2.a;
                offset += d0_2.i_2.i(parentView);
                parent = parent.getParent();
            }
            if (state.r.m != offset) {
                state.r.m = offset;
                state.n();
            }
        }
    }

    /**
     * Assumes min <= max; clamp(15, 0, 10) returns 10 and clamp(-3, 0, 10) returns 0.
     */
    public static int clamp(int value, int min, int max) {
        if (value < min) return min;
        if (value > max) return max;
        return value;
    }

    /**
     * Keeps pendingCount from going below zero, so calls at zero do nothing.
     */
    public static void decrementPendingCount() {
        if (pendingCount > 0) {
            pendingCount--;
        }
    }
}
