/*
 * Merges coroutine contexts so that CopyableThreadContextElement entries are copied or merged
 * rather than simply replaced, and finds the ThreadContextFrame that holds a continuation's thread
 * context. mergeContexts first folds both sides with TransparentElementPredicate. It then rebuilds
 * the left context one element at a time, while a shared Ref holds the part of the added context
 * not yet used. ContextElementMerger copies whatever copyable elements remain on that side.
 * findContinuationFrame searches only when the context carries a DebugKey entry.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CopyableThreadContextElement

object CoroutineContextUtils {
    // Adds addedContext to context; copyable elements are copied for a new coroutine or merged with the matching added element.
    @JvmStatic
    fun mergeContexts(context: CoroutineContext, addedContext: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext {
        val leftHasElement = context.fold(false, TransparentElementPredicate)
        val rightHasElement = addedContext.fold(false, TransparentElementPredicate)
        // With no copyable element on either side, plain plus is enough, and any element of
        // addedContext replaces the context element with the same key.
        return if (!leftHasElement && !rightHasElement) {
            context.plus(addedContext)
        } else {
            // A Ref lets the fold lambda remove matched keys from the added context as it goes.
            val rightRef = Ref.ObjectRef<CoroutineContext>()
            rightRef.element = addedContext
            val folded = context.fold<CoroutineContext>(EmptyCoroutineContext) { accumulated, element ->
                if (element !is CopyableThreadContextElement<*>) {
                    accumulated.plus(element)
                } else if (rightRef.element[element.key] == null) {
                    val threadElement = element as CopyableThreadContextElement<*>
                    accumulated.plus(if (isNewCoroutine) threadElement.copyForChild() else threadElement)
                } else {
                    // Dropping the key keeps the merged element from being added a second time by
                    // the final plus.
                    rightRef.element = rightRef.element.minusKey(element.key)
                    accumulated.plus((element as CopyableThreadContextElement<*>).mergeForChild(addedContext[element.key]!!))
                }
            }
            if (rightHasElement) {
                // Only added elements that no left element matched remain here; copyable ones get
                // copyForChild and the others pass through unchanged.
                rightRef.element = rightRef.element.fold(EmptyCoroutineContext, ContextElementMerger)
            }
            folded.plus(rightRef.element)
        }
    }

    // Walks the caller frames up to the first BoundaryFrame and hands the context to the first ThreadContextFrame found.
    @JvmStatic
    fun findContinuationFrame(continuation: Continuation<*>, context: CoroutineContext, value: Any?): ThreadContextFrame<*>? {
        return when {
            continuation !is CoroutineStackFrame -> null
            context[DebugKey] == null -> null
            else -> {
                var frame: ThreadContextFrame<*>? = null
                var current: CoroutineStackFrame = continuation
                // Stops at a BoundaryFrame, at a null caller, or at the first ThreadContextFrame;
                // the continuation itself is never tested, only its callers.
                while (current !is BoundaryFrame) {
                    current = current.callerFrame ?: break
                    if (current is ThreadContextFrame<*>) {
                        frame = current
                        break
                    }
                }
                frame?.updateThreadContext(context, value)
                frame
            }
        }
    }

    object ContextElementMerger : Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
        override fun invoke(context: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
            return when (element) {
                is CopyableThreadContextElement<*> -> context.plus(element.copyForChild())
                else -> context.plus(element)
            }
        }
    }
}
