/*
 * Base bottom sheet that gives a fragment a Hilt fragment component and a context wrapping the
 * host context. Either onAttach overload builds the wrapper through initContextWrapper, then,
 * once, casts the generated component to FragmentEntryPoint and the fragment to
 * LanguageDialogFragment. getContext and onGetLayoutInflater hand out the wrapped context instead
 * of the host's. componentManager creates the FragmentComponentManager on first use, with
 * double-checked locking on lock.
 */
package app.hilt.entrypoints;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import app.fragment.LoadingBottomSheet;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class FragmentComponentBase extends LoadingBottomSheet implements
    GeneratedComponentManagerHolder {
  /**
   * Built once per instance by initContextWrapper; null until the fragment first has a context.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read in getContext to decide whether to return null while no host context exists; it is set
   * together with the wrapper.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * Volatile so the unlocked check in componentManager sees a manager built by another thread.
   */
  public volatile FragmentComponentManager manager;

  public final Object lock = new Object();

  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    if (manager == null) {
      synchronized (lock) {
        if (manager == null) {
          manager = new FragmentComponentManager(this);
        }
      }
    }
    return manager;
  }

  public final void initContextWrapper() {
    // Only the first call builds the wrapper and reads the flag; later calls keep both, even if
    // the host changes.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With no host context, returns null unless initContextWrapper has already set the flag to
    // true. Otherwise the wrapper is built if needed and returned, so callers never get the raw
    // host context.
    if (super.getContext() == null && fragmentGetContextFixDisabled == false) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The flag makes the casts run only once, even if both onAttach overloads are called for the
    // same attach.
    if(injected == false) {
      injected = true;
      // The entry point declares no injection methods; only the component and fragment types are checked.
      FragmentEntryPoint entrypoint = (FragmentEntryPoint)generatedComponent();
      LanguageDialogFragment fragment = UnsafeCasts.<LanguageDialogFragment>unsafeCast(this);
    };
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a context that wraps this inflater, so views inflated for this fragment use
    // the Hilt wrapper rather than the plain host context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when a wrapper already exists for a different activity, for example a fragment kept
    // across activity recreation and attached to the new activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if(injected == false) {
      injected = true;
      FragmentEntryPoint entrypoint = (FragmentEntryPoint)generatedComponent();
      LanguageDialogFragment fragment = UnsafeCasts.<LanguageDialogFragment>unsafeCast(this);
    };
  }
}
