package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Holds a single object that is used, depending on the caller, as the
 * application component, a list of frames, or an error subscriber.
 */
public final class ComponentListHolder
        implements ActivityRetainedComponentBuilder,
        app.value.FrameListValue, app.function.Consumer {
    /**
     * The delegate's type depends on the role: AppComponent for build(), a list of Frame for the
     * frame methods, and a Subscriber for accept(). Calling a method for another role throws
     * ClassCastException.
     */
    public final Object delegate;

    public ComponentListHolder(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public app.animation.FrameAnimation createAnimation() {
       List<app.frame.Frame> elements = (List<app.frame.Frame>) delegate;
        // Only the first frame decides the animation type, so an empty list throws here.
        if(elements.get(0).isStatic()) return new app.animation.StaticFrameAnimation(elements);
       return new app.animation.DynamicFrameAnimation(elements);
    }

    @Override
    public void accept(Object event) {
        Throwable e = (Throwable) event;
        ((app.rx.Subscriber) delegate).onError(e);
    }

    @Override
    public List getFrames() {
        return (List<app.frame.Frame>) delegate;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        Preconditions.checkNotNull(savedStateHandleHolder);
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        return new ActivityRetainedComponentImpl(
                (AppComponent)
                        delegate);
    }

    @Override
    public boolean isStatic() {
        List<app.frame.Frame> e = (List<app.frame.Frame>) delegate;
        // Size is checked first, so an empty list gives false without indexing. Static means
        // exactly one frame, and that frame is static.
        return e.size() == 1 && e.get(0).isStatic();
    }
}
