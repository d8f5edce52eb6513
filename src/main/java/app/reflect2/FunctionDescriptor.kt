package app.reflect2

/**
 * Represents a function.
 */
public interface FunctionDescriptor<out R> : Callable2<R>, Function<R> {
    /**
     * `true` if this function is `external`.
     */
    public val isExternal: Boolean

    /**
     * `true` if this function is `infix`.
     */
    public val isInfix: Boolean

    /**
     * `true` if this function is `inline`.
     */
    public val isInline: Boolean

    /**
     * `true` if this function is `operator`.
     */
    public val isOperator: Boolean

    /**
     * `true` if this function is `suspend`.
     */
    override val isSuspend: Boolean

}
