/*
 * Base for DetailsFragment that connects it to Hilt dependency injection. On the first attach it
 * wraps the host context, lazily builds the fragment component and injects through it once.
 * Injection works by casting the component to DetailsSelectListener and passing this fragment, as
 * a DetailsFragment, to onDetailsSelected. getContext and the layout inflater both use the wrapped
 * context, and the view model factory is routed through Hilt.
 */
package app.wifi.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments.DetailsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltDetailsFragment extends Fragment
    implements GeneratedComponentManager {

    /**
     * Created at most once by generatedComponent. It is volatile so a fully built manager is
     * visible to any thread that sees it non-null.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor that guards the one-time creation of componentManager.
     */
    public final Object componentLock=new Object();

    /** Whether the component has been injected. */
    public boolean injected=false;

    public HiltDetailsFragment(){
    }

    /**
     * Passes the layout resource id to Fragment, so Fragment's default onCreateView inflates that
     * layout.
     */
    public HiltDetailsFragment(int contentLayoutId){
        super(contentLayoutId);
    }



    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper=this.contextWrapper;
        // Rejects reattaching this fragment to a different activity. An existing wrapper must
        // resolve to the activity passed in now; otherwise Preconditions throws
        // IllegalStateException.
        Preconditions.checkState(wrapper==null || FragmentComponentManager.findActivity(wrapper)==activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                + " retained.");
        // The wrapper is built once and then reused by getContext.
        if(this.contextWrapper==null){
            Context baseContext=super.getContext();
            this.contextWrapper=(ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext,this);
        }
        // The injected flag keeps onDetailsSelected to a single call across both onAttach
        // overloads and any repeated attach.
        if(!injected){
            injected=true;
            Object component=generatedComponent();
            ((DetailsSelectListener)component)
                .onDetailsSelected((DetailsFragment)this);

        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same wrapping and one-time injection as the Activity overload, but without the
        // same-activity check.
        if(this.contextWrapper==null){
            Context baseContext=super.getContext();
            this.contextWrapper=(ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext,this);
        }
        if(!injected){
            injected=true;
            Object component=generatedComponent();
            ((DetailsSelectListener)component)
                .onDetailsSelected(((DetailsFragment)this));

        }
    }





    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater=super.onGetLayoutInflater(savedInstanceState);
        // Inflates through a Hilt wrapper around the parent inflater's context, so inflated views
        // can be injected.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater,this));
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The outer read skips the lock once the manager exists,
        // and the inner check prevents creating it twice.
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
     * Null until the first attach, or until getContext is called while a host is attached. It is
     * not cleared in this class.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final Context getContext() {
        // Returns null, as Fragment.getContext does, while there is neither a host context nor a
        // wrapper.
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
        // Routes Hilt view models through Hilt's factory and others through the default one.
        return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
    }

}
