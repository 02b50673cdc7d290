/*
 * Provides Hilt wiring for a QrResultFragment. The first attach creates a fragment-bound context
 * wrapper and, on demand, a FragmentComponentManager. It then hands this fragment to
 * QrResultCallback.onQrResult on the component. getContext and onGetLayoutInflater serve that
 * wrapper or new wrappers of this fragment, and the view-model factory is wrapped by Hilt.
 * Attaching an instance that is not a QrResultFragment fails the cast.
 */
package app.wifi.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments.QrResultFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class HiltQrResultFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Volatile pairs with the double-checked locking below so unlocked readers never observe a
    * partly built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public HiltQrResultFragmentBase() {
   }

   /**
    * Lets a subclass name its layout, which Fragment's default onCreateView then inflates.
    */
   public HiltQrResultFragmentBase(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // The outer check skips synchronisation after the first build; the inner check settles races
      // between threads that passed the outer one together.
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
      // IllegalStateException here means the same instance was attached to a second, different
      // activity after already wrapping the first.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      if (this.contextWrapper == null) {
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      }

      // Guard shared by both onAttach overloads, so onQrResult sees this instance at most once.
      if (!injected) {
         injected = true;
         ((QrResultCallback)generatedComponent()).onQrResult((QrResultFragment) this);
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
         ((QrResultCallback)generatedComponent()).onQrResult((QrResultFragment) this);
      }

   }

   @Override
   public final Context getContext() {
      // Returns null only before any context is known; later the wrapper is built if absent and
      // returned, even after the host context is gone.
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
      // Views inflated through this inflater resolve their context to a wrapper tied to this
      // fragment.
      return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
