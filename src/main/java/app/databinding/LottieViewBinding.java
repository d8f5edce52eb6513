/*
 * View binding for a sub-layout that keeps its ConstraintLayout root and its USLottieView, and
 * returns the root from getRoot.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrenor.upskill.utils.USLottieView;

public final class  LottieViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final USLottieView animationView;

    public  LottieViewBinding(@NonNull ConstraintLayout rootLayout, @NonNull USLottieView animationView) {
        this.rootLayout = rootLayout;
        this.animationView = animationView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout given to the constructor, not the animation view.
        return this.rootLayout;
    }
}
