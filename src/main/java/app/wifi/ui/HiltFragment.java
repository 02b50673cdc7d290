/*
 * Base fragment that wires Hilt dependency injection into the fragment lifecycle. On attach it
 * wraps the host context once, then injects once: it asks the lazily built
 * FragmentComponentManager for its component and calls onEvent on it as a ResultListener. The same
 * wrapper backs getContext and the layout inflater, so views inflated by subclasses see the Hilt
 * context.
 */
package app.wifi.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper fragmentContext;
    public final Object lock = new Object();
    /**
     * volatile so the double-checked locking in generatedComponent never hands out a
     * half-published manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards inject so onEvent runs only once per instance, even if both onAttach overloads run
     * for one attach.
     */
    public boolean injected = false;

    public HiltFragment() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.fragmentContext;
        // Re-attaching to a different activity fails with IllegalStateException, since the kept
        // wrapper would still point at the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    private void initializeContext() {
        if (this.fragmentContext == null) {
            this.fragmentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ResultListener) this.generatedComponent()).onEvent();
        }

    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the manager exists; the locked re-check stops two
        // threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Context getContext() {
        // Before attach, with neither a host context nor a wrapper, null is returned instead of
        // wrapping nothing.
        if (super.getContext() == null && this.fragmentContext == null) {
            return null;
        }
        this.initializeContext();
        return this.fragmentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
