/*
 * Adapts Animator start and end events to optional lambdas. Cancel and repeat events are ignored,
 * and a null lambda is skipped.
 */
package app.util

import android.animation.Animator

class AnimatorCallbacksListener(
    val onStart: (() -> Unit)?,
    val onEnd: (() -> Unit)?
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        onStart?.invoke()
    }

    override fun onAnimationEnd(animation: Animator) {
        onEnd?.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
