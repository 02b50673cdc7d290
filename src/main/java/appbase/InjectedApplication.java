/*
 * Owns the application's component manager and performs one injection at the start of onCreate.
 * The manager builds the singleton component from a supplier bound to this application.
 * generatedComponent hands that component to Hilt's entry points.
 */
package appbase;

import android.app.Application;

import androidx.annotation.CallSuper;

import app.injection.ApplicationComponentBase;
import app.injection.SingletonComponent;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt application base: holds the singleton component, built on first use from this application,
 * and injects the application once before its own onCreate runs.
 */
public abstract class InjectedApplication extends Application implements GeneratedComponentManagerHolder {
    private boolean injected = false;

    /**
     * The supplier runs when the manager first asks for the component. The component's context
     * module wraps this application.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new SingletonComponent(new ApplicationContextModule(InjectedApplication.this));
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // The flag keeps inject from running twice on the same instance.
        if (!injected) {
            injected = true;
            ((ApplicationComponentBase) generatedComponent()).inject();
        }
        // Injection happens before super.onCreate, so subclass code placed after its required
        // super call already sees injected fields.
        super.onCreate();
    }
}
