package app.reflect2

/**
 * Base for top-level and member properties. Accessors are exposed as functions through
 * PropertyImpl.
 */
public interface PropertyDescriptor<out V> : Callable2<V> {
    /**
     * `true` if this property has constant value i.e. `const` modifier.
     */
    public val isConst: Boolean

    /**
     * `true` if this property has modifier `lateinit`.
     */
    public val isLateinit: Boolean

    /**
     * Represents an accessor of a property.
     */
    interface PropertyImpl<out V> : FunctionDescriptor<V>
}
