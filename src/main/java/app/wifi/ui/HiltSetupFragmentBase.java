/*
 * Hooks a fragment subclass into Hilt. The first attach wraps the host context for this fragment
 * and builds a FragmentComponentManager on demand. It then calls onRefresh on the component, cast
 * to RefreshListener, as its one-time setup step. getContext and onGetLayoutInflater hand out
 * wrappers bound to this fragment, and view models come from Hilt's fragment factory.
 */
package app.wifi.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class HiltSetupFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Volatile because generatedComponent tests it without holding the lock.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // Only the first calls contend for the lock; the inner null test keeps a second manager from
      // replacing the first during a race.
      if (componentManager == null) {
         synchronized(componentManagerLock) {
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
      // A wrapper tied to another activity means the instance was retained across activities, and
      // this throws IllegalStateException.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      if (this.contextWrapper == null) {
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      }

      // The flag is common to both overloads, so onRefresh fires at most once for this instance.
      if (!injected) {
         injected = true;
         ((RefreshListener)generatedComponent()).onRefresh();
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
         ((RefreshListener)generatedComponent()).onRefresh();
      }

   }

   @Override
   public final Context getContext() {
      // Null only while neither the host context nor a wrapper exists; after that the wrapper is
      // built if needed and returned every time.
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
      // Inflated views get a context wrapped around this fragment instead of the raw inflater
      // context.
      return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
