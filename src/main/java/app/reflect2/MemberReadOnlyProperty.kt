package app.reflect2

/**
 * Read through a receiver of type T, so get and invoke both take that object. getDelegate needs
 * the receiver because the delegate is looked up per object.
 */
public interface MemberReadOnlyProperty<T, out V> : PropertyDescriptor<V>, Function1<T, V> {

    /**
     * Represents the getter of a member property of a class.
     */
    public interface MemberPropertyGetter<T, out V> : PropertyDescriptor.PropertyImpl<V>, Function1<T, V>

    /**
     * Returns the value of the property for the given object.
     * @param receiver the object whose property value is returned.
     */
    public fun get(receiver: T): V

    /**
     * Returns the delegate instance for the specified object, if this property is a delegated property,
     * or `null`.
     */
    public fun getDelegate(receiver: T): Any?

    /**
     * Getter of this property.
     */
    public val getter: MemberReadOnlyProperty.MemberPropertyGetter<T, V>
}
