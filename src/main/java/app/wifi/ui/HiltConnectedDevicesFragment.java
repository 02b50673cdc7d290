/*
 * Base for ConnectedDevicesFragment that connects it to Hilt dependency injection. On the first
 * attach it wraps the host context, lazily builds the fragment component and runs the injector
 * once. getContext and onGetLayoutInflater both hand out the wrapped context, and the default view
 * model factory is routed through Hilt. The cast to ConnectedDevicesFragment in onAttach throws
 * ClassCastException for any other subclass.
 */
package app.wifi.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltConnectedDevicesFragment extends Fragment
    implements GeneratedComponentManager {

    /**
     * Created at most once by generatedComponent. It is volatile so that a thread seeing it
     * non-null also sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor that guards the one-time creation of componentManager.
     */
    public final Object componentLock=new Object();

    /** Whether the component has been injected. */
    public boolean injected=false;



    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper=this.contextWrapper;
        // Rejects reattaching this fragment to a different activity. A wrapper built on an earlier
        // attach must resolve to the same activity passed in now; otherwise Preconditions throws
        // IllegalStateException with the message below.
        Preconditions.checkState(wrapper==null || FragmentComponentManager.findActivity(wrapper)==activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                + " retained.");
        // The wrapper is built only once and then reused, so later calls to getContext return this
        // same object.
        if(this.contextWrapper==null){
            Context baseContext=super.getContext();
            this.contextWrapper=(ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext,this);
        }
        // The injected flag keeps injection to a single run when both onAttach overloads fire, or
        // when the fragment is attached again.
        if(!injected){
            injected=true;
            HiltConnectedDevicesFragment_GeneratedInjector injector=(HiltConnectedDevicesFragment_GeneratedInjector)generatedComponent();
            ConnectedDevicesFragment fragment=(ConnectedDevicesFragment)this;
            injector.injectHiltConnectedDevicesFragment();

        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This Context overload does the same wrapping and one-time injection, but without the
        // same-activity check.
        if(this.contextWrapper==null){
            Context baseContext=super.getContext();
            this.contextWrapper=(ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext,this);
        }
        if(!injected){
            injected=true;
            HiltConnectedDevicesFragment_GeneratedInjector injector=(HiltConnectedDevicesFragment_GeneratedInjector)generatedComponent();
            ConnectedDevicesFragment fragment=(ConnectedDevicesFragment)this;
            injector.injectHiltConnectedDevicesFragment();

        }
    }





    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater=super.onGetLayoutInflater(savedInstanceState);
        // Inflates layouts through a Hilt wrapper around the parent inflater's context, so views
        // created from this fragment's layouts can receive injection.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater,this));
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The unsynchronized read is the fast path once the
        // manager exists, and the second check inside the lock stops two threads from each
        // creating one.
        if(this.componentManager==null){
            synchronized(this.componentLock){
                if(this.componentManager==null){
                    this.componentManager=new FragmentComponentManager(this);
                }
            }

        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Null until the first onAttach, or until a getContext call made while a host is attached. It
     * is never cleared in this class.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final Context getContext() {
        // Before attachment there is no base context and no wrapper, so this returns null just as
        // Fragment.getContext does.
        if(super.getContext()==null && this.contextWrapper==null){
            return null;
        }
        if(this.contextWrapper==null){
            Context baseContext=super.getContext();
            this.contextWrapper=(ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext,this);
        }
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the normal factory so that Hilt view models are created through Hilt, while other
        // view models fall back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
    }

}
