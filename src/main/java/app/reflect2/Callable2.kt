package app.reflect2

import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KVisibility

/**
 * Shared surface of functions and properties. call takes arguments by position and callBy takes
 * them by key. visibility may be null, so callers must handle the case where no visibility is
 * reported.
 */
public interface Callable2<out R> : KAnnotatedElement {
    /**
     * Invokes callable with the specified list of arguments and returns its result.
     */
    public fun call(vararg args: Any?): R

    /**
     * Invokes callable with the specified mapping of arguments and returns its result.
     */
    public fun callBy(args: Map<Any, Any?>): R

    /**
     * Returns the name of this callable.
     */
    public val name: String

    /**
     * Returns the list of parameters of this callable.
     */
    public val parameters: List<Any>

    /**
     * Returns the return type of this callable.
     */
    public val returnType: KotlinType

    /**
     * Returns the list of type parameters of this callable.
     */
    public val typeParameters: List<Any>

    /**
     * Returns the visibility of this callable, or `null`.
     */
    public val visibility: KVisibility?

    /**
     * `true` if this callable is `final`.
     */
    public val isFinal: Boolean

    /**
     * `true` if this callable is `open`.
     */
    public val isOpen: Boolean

    /**
     * `true` if this callable is `abstract`.
     */
    public val isAbstract: Boolean

    /**
     * `true` if this callable is `suspend`.
     */
    public val isSuspend: Boolean
}
