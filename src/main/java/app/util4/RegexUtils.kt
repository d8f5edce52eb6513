/*
 * Holds standalone helpers: starting a coroutine, filtering fatal errors, converting colour
 * channels between sRGB and linear light to blend ARGB colours, searching with a Matcher's
 * pattern, and draining an RxJava queue into an Observer. In the drain, drainLoop polls the queue
 * and asks checkTerminated after each poll whether to stop. The ObservableQueueDrain state holds
 * the done flag, the error, cancellation and the work-in-progress count.
 */
package app.util4

import android.graphics.Color
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.internal.fuseable.SimpleQueue
import io.reactivex.internal.util.ObservableQueueDrain
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import java.util.regex.Matcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.math.pow
import kotlin.math.roundToInt

@OptIn(InternalCoroutinesApi::class)
@PublishedApi
internal fun <R, T> (suspend R.() -> T).startCoroutineSafely(
    receiver: R,
    completion: Continuation<T>
) {
    // If creating or starting the coroutine throws, the completion is resumed with the failure and
    // the throwable still reaches the caller.
    try {
        createCoroutineUnintercepted(receiver, completion).intercepted()
            .resumeCancellableWith(Result.success(Unit), null)
    } catch (t: Throwable) {
        completion.resumeWith(Result.failure(t))
        throw t
    }
}

/**
 * VirtualMachineError, ThreadDeath and LinkageError are rethrown. Any other throwable returns
 * normally, so the caller can route it to onError.
 */
fun throwIfFatal(t: Throwable) {
    if (t is VirtualMachineError) throw t
    if (t is ThreadDeath) throw t
    if (t is LinkageError) throw t
}


/**
 * Standard sRGB decoding of one channel in 0..1: linear below the knee, a 2.4 power curve above
 * it. Example: 0.5 gives ((0.5 + 0.055) / 1.055)^2.4 ≈ 0.214.
 */
fun toLinear(color: Float): Float {
    return if (color <= 0.04045f) color / 12.92f else
        ((color + 0.055f) / 1.055f).toDouble().pow(2.4f.toDouble()).toFloat()
}

/**
 * Inverse of toLinear: 0.214 maps back to about 0.5. The 0.0031308 knee matches 0.04045 / 12.92.
 */
fun toSrgb(color: Float): Float {
    return if (color <= 0.0031308f) color * 12.92f else
        (1.055f * color.toDouble().pow((1 / 2.4f).toDouble()) - 0.055f).toFloat()
}


/**
 * Only the matcher's pattern is used. Its own input and position are ignored, and the search runs
 * over input from start.
 */
fun Matcher.findMatch(start: Int, input: CharSequence): MatchResult? {

    return pattern().toRegex().find(input, start)
}

// Colour channels are interpolated in linear light; alpha is interpolated directly.
fun blendColors(fraction: Float, startColor: Int, endColor: Int): Int {
    if (startColor == endColor) {
        return startColor
    }

    val startA: Float = Color.alpha(startColor) / 255f
    val endA: Float = Color.alpha(endColor) / 255f
    val startR: Float = toLinear(Color.red(startColor) / 255f)
    val endR: Float = toLinear(Color.red(endColor) / 255f)
    val startG: Float = toLinear(Color.green(startColor) / 255f)
    val endG: Float = toLinear(Color.green(endColor) / 255f)
    val startB: Float = toLinear(Color.blue(startColor) / 255f)
    val endB: Float = toLinear(Color.blue(endColor) / 255f)
    // A fraction of 0 gives the start channels and 1 gives the end ones. Values outside 0..1 are
    // not clamped.
    val newA = (endA - startA) * fraction + startA
    val newR: Float = (endR - startR) * fraction + startR
    val newG: Float = (endG - startG) * fraction + startG
    val newB: Float = (endB - startB) * fraction + startB
    // Packs ARGB as alpha<<24 | red<<16 | green<<8 | blue. Example: opaque black to opaque white
    // at fraction = 0.5 gives linear 0.5, sRGB ≈ 0.735, 188, so 0xFFBCBCBC.
    return (newA * 255).roundToInt() shl
            24 or ((toSrgb(newR) * 255).roundToInt() shl 16
            ) or ((toSrgb(newG) * 255).roundToInt() shl 8
            ) or (toSrgb(newB) * 255).roundToInt()
}

/**
 * Returns true when draining must stop. A cancelled state always clears and disposes. An error clears
 * queued items before onError. Completion needs both done and empty.
 */
fun checkTerminated(
    done: Boolean,
    empty: Boolean,
    observer: Observer<*>,
    queue: SimpleQueue<*>,
    dispose: Disposable,
    state: ObservableQueueDrain<*, *>
): Boolean {
    // Cancellation is checked before done, so a cancelled drain never signals onError or
    // onComplete.
    if (state.cancelled()) {
        queue.clear()
        dispose.dispose()
        return true
    }

    if (done) {
        val ex = state.error()
        if (ex != null) {
            queue.clear()
            dispose.dispose()
            observer.onError(ex)
            return true
        } else if (empty) {
            dispose.dispose()
            observer.onComplete()
            return true
        }
    }

    return false
}

fun drainLoop(
    queue: SimpleQueue<*>,
    observer: Observer<*>,
    dispose: Disposable,
    state: ObservableQueueDrain<*, *>
) {
    // Work-in-progress count. The loop exits only when subtracting the handled amount leaves
    // the state's count at zero. Otherwise more work arrived and draining repeats.
    var missed = 1

    while (!checkTerminated(state.done(), queue.isEmpty(), observer, queue, dispose, state)) {
        while (true) {
            // done is read before the poll, so a null poll with done true means nothing more can
            // arrive and completion can be signalled.
            val done = state.done()
            val value: kotlin.Any?
            try {
                value = queue.poll()
            } catch (ex: Throwable) {
                // A failing poll disposes, clears and signals onError once, and the drain then
                // returns.
                throwIfFatal(ex)
                dispose.dispose()
                queue.clear()
                observer.onError(ex)
                return
            }

            val empty = value == null

            if (checkTerminated(done, empty, observer, queue, dispose, state)) {
                return
            }

            if (empty) {
                // Example: with missed at 1 and no new work, leave returns 0 and the drain exits.
                // If two more signals arrived meanwhile, the count goes from 3 to 2 and draining
                // resumes.
                missed = state.leave(-missed)
                if (missed == 0) {
                    return
                }
                break
            } else {
                @Suppress("UNCHECKED_CAST")
                (state as ObservableQueueDrain<Any?, Any?>).accept(
                    observer as Observer<Any?>,
                    value
                )
            }
        }
    }
}
