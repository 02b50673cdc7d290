/*
 * Base for PasswordGeneratorFragment that connects it to Hilt dependency injection. On the first
 * attach it wraps the host context, lazily builds the fragment component and runs the injector
 * once. getContext and onGetLayoutInflater return or use the wrapped context, and the default view
 * model factory is routed through Hilt. The cast to PasswordGeneratorFragment in onAttach throws
 * ClassCastException for any other subclass.
 */
package app.wifi.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltPasswordGeneratorFragment extends Fragment
    implements GeneratedComponentManager {

    /**
     * Created at most once by generatedComponent. It is volatile so that a non-null read also sees
     * a fully built manager.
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
        // Rejects reattaching to a different activity. A wrapper from an earlier attach must
        // resolve to the activity given now; otherwise Preconditions throws IllegalStateException.
        Preconditions.checkState(wrapper==null || FragmentComponentManager.findActivity(wrapper)==activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                + " retained.");
        // The wrapper is built only once, so getContext keeps returning the same object.
        if(this.contextWrapper==null){
            Context baseContext=super.getContext();
            this.contextWrapper=(ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext,this);
        }
        // The injected flag keeps the injector to one run across both onAttach overloads and any
        // later attach.
        if(!injected){
            injected=true;
            HiltPasswordGeneratorFragment_GeneratedInjector injector=(HiltPasswordGeneratorFragment_GeneratedInjector)generatedComponent();
            PasswordGeneratorFragment fragment=(PasswordGeneratorFragment)this;
            injector.injectHiltPasswordGeneratorFragment();

        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This Context overload wraps and injects the same way, but without the same-activity
        // check.
        if(this.contextWrapper==null){
            Context baseContext=super.getContext();
            this.contextWrapper=(ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext,this);
        }
        if(!injected){
            injected=true;
            HiltPasswordGeneratorFragment_GeneratedInjector injector=(HiltPasswordGeneratorFragment_GeneratedInjector)generatedComponent();
            PasswordGeneratorFragment fragment=(PasswordGeneratorFragment)this;
            injector.injectHiltPasswordGeneratorFragment();

        }
    }





    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater=super.onGetLayoutInflater(savedInstanceState);
        // Inflates layouts through a Hilt wrapper around the parent inflater's context, so
        // inflated views can be injected.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater,this));
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The unsynchronized read is the fast path after creation,
        // and the check inside the lock stops two threads from creating two managers.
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
     * Null until the first onAttach, or until getContext is called while a host is attached. It is
     * never cleared in this class.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final Context getContext() {
        // With no host context and no wrapper this returns null, just as Fragment.getContext does
        // before attachment.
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
        // Wraps the normal factory so Hilt view models are built by Hilt and the rest by the
        // default factory.
        return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
    }

}
