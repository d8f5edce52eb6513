/*
 * Gives QuestionFragment its Hilt context. Either onAttach overload wraps the host context once
 * and runs initialize once; getContext and the layout inflater then hand out that wrapper. The
 * component manager is built lazily on first request, and ViewModels come through Hilt's default
 * factory.
 */
package app.test.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.fragment.NetworkFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for {@link QuestionFragment}: hands out the Hilt context wrapper and component, and injects
 * once on the first attach. The loading dialog comes from NetworkFragment.
 */
public abstract class FilteredTodoQuery extends NetworkFragment implements GeneratedComponentManagerHolder {
  /**
   * Kept from the first attach for the fragment's whole life; the onAttach(Activity) check rejects
   * a later attach to a different activity.
   */
  @Nullable
  public ContextWrapper contextWrapper;
  /**
   * Read once, when the wrapper is built; while false, getContext returns null whenever the host
   * context is gone, even though a wrapper is kept.
   */
  public boolean disableGetContextFix;
  public volatile FragmentComponentManager fragmentComponentManager;
  public final Object componentManagerLock = new Object();
  // Both onAttach overloads can run for one attach, so the flag keeps injection to a single run.
  public boolean injected = false;

  @Override
  @CallSuper
  @MainThread
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // A null wrapper means a first attach and passes. Otherwise the wrapper's activity must be
    // this same activity, or the state check throws.
    ContextWrapper wrappedActivity = contextWrapper;
    Preconditions.checkState(
        wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    initialize();
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Runs on every attach. The null test in initContextWrapper and the injected flag make a
    // second call from the other overload do nothing.
    initContextWrapper();
    initialize();
  }

  /** Injects this fragment through its component once; the entry point declares no members. */
  public void initialize() {
    if (!injected) {
      injected = true;
      TestFragmentInjector injector = (TestFragmentInjector) generatedComponent();
      QuestionFragment fragment = (QuestionFragment) UnsafeCasts.unsafeCast(this);
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @NonNull
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context wrapper tied to the fragment, not the bare
    // host context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, /*fragment=*/ this));
  }

  @Override
  @Nullable
  @SuppressWarnings("deprecation")
  public final Context getContext() {
    // Example: before attach, super.getContext() is null and this returns null. After detach it
    // also returns null, unless the fix is disabled; then the kept wrapper comes back.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  @NonNull
  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      // The second null test under the lock stops two threads that both saw null from each
      // building a manager.
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override
  @NonNull
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds Hilt ViewModels and hands any other ViewModel to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
