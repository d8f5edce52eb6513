/*
 * Gives AllTodoFragment, a NetworkFragment, a fragment-level dependency component and a context
 * that carries it. On attach the host context is wrapped once and kept, then the injected flag
 * guards the one-time entry-point step. getContext and onGetLayoutInflater return wrapped
 * contexts, view models come from a factory layered over the superclass's, and hideLoading adds a
 * second name for closing the loading dialog. The component manager is created lazily under a
 * lock.
 */
package app.todo.ui;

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
 * Hilt base for AllTodoFragment. The context wrapper and component are created once and reused
 * across attaches.
 */
public abstract class AssignSnippetTodoCall extends NetworkFragment implements GeneratedComponentManagerHolder {
  // Holds the  injected flag in a Fragment even when it's retained.
  public boolean injected = false;

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Read before initContextWrapper, so the check compares against the wrapper from an earlier
    // attach, or null on the first one.
    ContextWrapper wrappedActivity = contextWrapper;
    // A second attach to a different activity throws IllegalStateException; re-attaching to the
    // same activity passes.
    Preconditions.checkState(
        wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    // Set once and never reset, so the entry-point step is skipped on every later attach of this
    // instance.
    if (!injected) {
      injected = true;
      // The entry point declares no members, so only the type casts remain.
      TodoFragmentEntryPoint entryPoint = ((TodoFragmentEntryPoint) generatedComponent());
      AllTodoFragment fragment = (AllTodoFragment) UnsafeCasts.unsafeCast(this);
    }
  }

  /**
   * This overload does no same-activity check; it only wraps the context and runs the one-time
   * step.
   */
  @Override
  @CallSuper
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      // The entry point declares no members, so only the type casts remain.
      TodoFragmentEntryPoint entryPoint = ((TodoFragmentEntryPoint) generatedComponent());
      AllTodoFragment fragment = (AllTodoFragment) UnsafeCasts.unsafeCast(this);
    }
  }

  public final void initContextWrapper() {
    // Only the first call creates the wrapper, and it must come after attach, since
    // super.getContext() is null before that.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      // Read from the same host context as the wrapper, and only when the wrapper is first
      // created.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @NonNull
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater around a fresh wrapper of it, so inflated views resolve this
    // fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, /*fragment=*/ this));
  }

  @Nullable
  public ContextWrapper contextWrapper;
  public boolean disableGetContextFix;

  @Override
  @Nullable
  @SuppressWarnings("deprecation") // Avoid warning on getContext() override.
  public final Context getContext() {
    // Not attached and the flag not set: returns null like an ordinary fragment. With the flag
    // set, the stored wrapper comes back even while detached.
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
      // The volatile read outside the lock skips locking once the manager exists; the second check
      // inside stops a duplicate when two threads race.
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  public final Object componentManagerLock = new Object();

  public volatile FragmentComponentManager fragmentComponentManager;

  @Override
  @NonNull
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass's default factory becomes the fallback inside the returned factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Dismisses the loading dialog, under the name the to-do list uses.
   */
  public final void hideLoading() {
    // Delegates to the inherited dismissLoading, so both names close the same loading dialog.
    dismissLoading();
  }
}
