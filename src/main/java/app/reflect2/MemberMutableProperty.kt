package app.reflect2

/**
 * Represents a mutable member property, that is, a property declared in a class which has a setter.
 */
public interface MemberMutableProperty<T, V> : MemberReadOnlyProperty<T, V>, PropertyDescriptor<V> {

    /**
     * Instance of this setter can be obtained by accessing the [setter] property.
     * Represents the setter of a mutable member property.
     */
    public interface MemberPropertySetter<T, V> : SimpleFunction<V>, Function2<T, V, Unit>

    /**
     * Setter of this property.
     */
    public val setter: MemberMutableProperty.MemberPropertySetter<T, V>
}
