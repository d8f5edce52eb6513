/*
 * Hilt fragment base whose component comes from one FragmentComponentManager created on first use,
 * with context, inflater and view-model factory wrapped around that component. Attaching builds
 * the context wrapper once, rejects a reattach to a different activity, and on the first attach
 * reads the component as BaseFragmentInjector and requires this instance to be a
 * LearningPathAboutFragment.
 */
package app.learningpath3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import app.fragment.NetworkFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class LearningPathFragmentBase extends NetworkFragment implements GeneratedComponentManagerHolder {
   public ContextWrapper contextWrapper;
   /**
    * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled; when true, getContext returns
    * the cached wrapper even once the framework context is null.
    */
   public boolean contextWrapperFixed;
   public volatile FragmentComponentManager fragmentComponentManager;
   public final Object componentManagerLock;
   public boolean injected;

   public LearningPathFragmentBase() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   @Override
   public final FragmentComponentManager componentManager() {
      if (this.fragmentComponentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.fragmentComponentManager == null) {
               this.fragmentComponentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.fragmentComponentManager;
   }

   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         // Uses super.getContext() because this class's getContext calls this method and would
         // loop while the wrapper is still null.
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextWrapperFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Example: once detached, the framework context is null; a false flag makes this return
      // null, a true flag returns the wrapper kept from attach.
      if (super.getContext() == null && !this.contextWrapperFixed) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   @CallSuper
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      // Reached from both onAttach overloads; the flag keeps the injection step to a single run.
      if (!this.injected) {
         this.injected = true;
         BaseFragmentInjector injector = (BaseFragmentInjector)this.generatedComponent();
         // The cast throws ClassCastException unless this instance is a LearningPathAboutFragment.
         LearningPathAboutFragment fragment = (LearningPathAboutFragment)UnsafeCasts.unsafeCast(this);
         injector.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The clone carries a wrapper over the inflater, so views inflated here get a context bound
      // to this fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   @CallSuper
   @MainThread
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // An existing wrapper must belong to this same activity; attaching to a different activity
      // throws IllegalStateException.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         BaseFragmentInjector injector = (BaseFragmentInjector)this.generatedComponent();
         LearningPathAboutFragment fragment = (LearningPathAboutFragment)UnsafeCasts.unsafeCast(this);
         injector.getClass();
      }
   }
}
