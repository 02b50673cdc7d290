/*
 * Supplies Hilt component plumbing for a ParentFragment. The first attach builds a fragment-bound
 * context wrapper and a lazily created FragmentComponentManager, then passes this fragment to the
 * component's ParentFragmentCallback.onParent. getContext and onGetLayoutInflater reuse or produce
 * wrappers bound to this fragment, and view models are made through Hilt's fragment factory. A
 * subclass that is not a ParentFragment fails the cast during attach.
 */
package app.wifi.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments.ParentFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class HiltParentFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Volatile so the unlocked read in generatedComponent never sees a half-built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public HiltParentFragmentBase() {
   }

   /**
    * Forwards the layout id to Fragment, whose default onCreateView inflates that layout.
    */
   public HiltParentFragmentBase(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // The lock is taken only while no manager exists; the second null check under the lock keeps
      // concurrent first calls from creating two managers.
      if (componentManager == null) {
         synchronized (componentManagerLock) {
            if (componentManager == null) {
               componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
      // Fails with IllegalStateException if an existing wrapper belongs to another activity, which
      // happens when this instance outlives the activity it first attached to.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      if (this.contextWrapper == null) {
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      }

      // Both overloads test and set this flag, so onParent runs at most once per instance however
      // the attach callbacks are dispatched.
      if (!injected) {
         injected = true;
         ((ParentFragmentCallback)generatedComponent()).onParent((ParentFragment) this);
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      if (this.contextWrapper == null) {
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         
      }

      if (!injected) {
         injected = true;
         ((ParentFragmentCallback)generatedComponent()).onParent((ParentFragment) this);
      }
   }

   @Override
   public final Context getContext() {
      // Null only while there is neither a host context nor a wrapper; once a wrapper exists it is
      // returned even after detach clears super.getContext().
      if (super.getContext() == null && contextWrapper == null) {
         return null;
      } else {
         if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         }
         return contextWrapper;
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views receive a context wrapped around this fragment rather than the plain
      // inflater context.
      return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
