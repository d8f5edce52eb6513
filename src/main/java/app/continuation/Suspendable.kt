/*
 * Interface with no members; P is covariant and Q is contravariant.
 */
package app.continuation

interface Suspendable<out P, in Q>
