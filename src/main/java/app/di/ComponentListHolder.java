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
        com.airbnb.lottie.model.animatable.AnimatableValue, io.reactivex.functions.Consumer {
    /**
     * The delegate's type depends on the role: AppComponent for build(), a list of Keyframe for the
     * frame methods, and an Observer for accept(). Calling a method for another role throws
     * ClassCastException.
     */
    public final Object delegate;

    public ComponentListHolder(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation createAnimation() {
       List<com.airbnb.lottie.value.Keyframe<android.graphics.PointF>> elements = (List<com.airbnb.lottie.value.Keyframe<android.graphics.PointF>>) delegate;
        // Only the first frame decides the animation type, so an empty list throws here.
        if(elements.get(0).isStatic()) return new com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation(elements);
       return new com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation(elements);
    }

    @Override
    public void accept(Object event) {
        Throwable e = (Throwable) event;
        ((io.reactivex.Observer) delegate).onError(e);
    }

    @Override
    public List getKeyframes() {
        return (List<com.airbnb.lottie.value.Keyframe<android.graphics.PointF>>) delegate;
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
        List<com.airbnb.lottie.value.Keyframe<android.graphics.PointF>> e = (List<com.airbnb.lottie.value.Keyframe<android.graphics.PointF>>) delegate;
        // Size is checked first, so an empty list gives false without indexing. Static means
        // exactly one frame, and that frame is static.
        return e.size() == 1 && e.get(0).isStatic();
    }
}
