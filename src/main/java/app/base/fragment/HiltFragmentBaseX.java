/*
 * Adds Hilt support to a NetworkFragment subclass: a component manager created on first demand, a
 * context wrapper built during attach and handed out by getContext(), inflaters cloned into
 * Hilt-aware contexts, and a Hilt-wrapped view-model factory. Each onAttach overload builds the
 * wrapper before anything else and then, guarded by injected, reaches the generated component a
 * single time. getContext() depends on the contextFixDisabled value that ensureContextWrapper()
 * stores together with the wrapper.
 */
package app.base.fragment;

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

/**
 * Hilt base class for a fragment: holds its component manager and the context wrapper
 * handed out by {@link #getContext()}.
 */
public abstract class HiltFragmentBaseX extends NetworkFragment  implements GeneratedComponentManagerHolder {

        /**
         * Set once by ensureContextWrapper() and not cleared on detach, so onAttach(Activity) can
         * check it against a new host.
         */
        public ContextWrapper contextWrapper;

        // Created lazily in componentManager().
        public volatile FragmentComponentManager fragmentComponentManager;

        /**
         * Monitor shared by every thread entering the double-checked block in componentManager().
         */
        public final Object componentLock = new Object();

        public boolean injected = false;

        /**
         * Returns the component manager, creating it once under {@link #componentLock}.
         */
        @Override
        public final FragmentComponentManager componentManager() {
            // Skips the lock once the manager exists; volatile ensures the reference written
            // inside the lock is seen here.
            if (fragmentComponentManager == null) {
                synchronized (componentLock) {
                    // Repeated under the lock so only the first thread through creates the
                    // manager.
                    if (fragmentComponentManager == null) {
                        fragmentComponentManager = new FragmentComponentManager(this);
                    }
                }
            }
            return fragmentComponentManager;
        }

        /**
         * Idempotent: after the first call with a null wrapper it does nothing, so the repeated
         * calls from getContext() and onAttach cost nothing.
         */
        public final void ensureContextWrapper() {
            if (contextWrapper == null) {
                contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                // Taken from the same base context in the same step, so the flag is valid whenever
                // the wrapper exists and false before that.
                contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            }
        }

        @Override
        public final Object generatedComponent() {
            return componentManager().generatedComponent();
        }

        // Returns null while detached unless the context fix is disabled.
        @Override
        public final Context getContext() {
            // Example: detached with the flag false yields null; with the flag true the wrapper
            // from the last attach is returned.
            if (super.getContext() == null && !contextFixDisabled) {
                return null;
            }
            ensureContextWrapper();
            return contextWrapper;
        }

        public boolean contextFixDisabled;

        @Override
        public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            // Hilt wraps the default factory so injected view models are created from this
            // fragment's component.
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }

        @CallSuper
        @Override
        public final void onAttach(Context context) {
            // Calling super first gives super.getContext() a value before ensureContextWrapper()
            // wraps it.
            super.onAttach(context);
            ensureContextWrapper();
            // Keeps the component step to one run per instance, even when both overloads fire or
            // the fragment attaches again.
            if (!injected) {
                injected = true;
                // Confirms the generated component and this fragment have the expected types.
                LearningPathDetailsRequest entryPoint = (LearningPathDetailsRequest) generatedComponent();
                AllCoursesFragment fragment = UnsafeCasts.unsafeCast(this);
            }
        }

        @Override
        public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            // A new wrapper is made around each inflater so views inflated for this fragment
            // resolve the Hilt-aware context.
            return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        }

        @CallSuper
        @Override
        @MainThread
        public final void onAttach(Activity ctx) {
            super.onAttach(ctx);
            // Fails if an existing wrapper points at a different activity, meaning this instance
            // was kept and attached to a new host.
            Preconditions.checkState(
                    contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == ctx,
                    "onAttach called multiple times with different Context! Hilt Fragments"
                            + " should not be retained.");
            // Called after the check, so the check sees only a wrapper left from an earlier
            // attach.
            ensureContextWrapper();
            if (!injected) {
                injected = true;
                // Confirms the generated component and this fragment have the expected types.
                LearningPathDetailsRequest entryPoint = (LearningPathDetailsRequest) generatedComponent();
                AllCoursesFragment fragment = UnsafeCasts.unsafeCast(this);
            }
        }
    }
