package app.reflect2

/**
 * Adds a one-argument setter. The getter and get() come from ReadOnlyProperty.
 */
public interface MutableProperty<V> : ReadOnlyProperty<V>, PropertyDescriptor<V> {

    /**
     * Represents the setter of a mutable property.
     */
    public interface PropertySetter<V> : SimpleFunction<V>, Function1<V, Unit>

    /**
     * Setter of this property.
     */
    public val setter: MutableProperty.PropertySetter<V>
}
