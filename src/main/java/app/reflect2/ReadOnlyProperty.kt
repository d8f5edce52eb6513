package app.reflect2

/**
 * Read without a receiver, so get() takes no argument and the property is also a Function0.
 */
public interface ReadOnlyProperty<V> : PropertyDescriptor<V>, Function0<V> {

    /**
     * Represents the getter of a property.
     */
    public interface PropertyGetter<out V> : PropertyDescriptor.PropertyImpl<V>, Function0<V>

    /**
     * Returns the value of the property.
     */
    public fun get(): V

    /**
     * Getter of this property.
     */
    public val getter: ReadOnlyProperty.PropertyGetter<V>

    /**
     * Returns the delegate instance if this property is a delegated property, or `null`.
     */
    public val delegate: Any?
}
