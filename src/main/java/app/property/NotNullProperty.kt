package app.property

/**
 * Holds a value that is null until it has been set.
 *
 * @param T The type of the value that will be stored in this property.
 */
class NotNullProperty<T : Any> {

    /**
     * The current value of the property. It is initially null and is set later when needed.
     */
    var value: T? = null

    /**
     * Returns a string representation of the property. If the value is initialized,
     * it will display the actual value. If not, it will display a message indicating that
     * the value has not been initialized yet.
     *
     * @return String representation of the property
     */
    override fun toString(): String {
        // There is no separate initialized flag: a value set back to null prints as "value not
        // initialized yet" again.
        val desc = if (value != null) {
            "value=$value"
        } else {
            "value not initialized yet"
        }
        return "NotNullProperty($desc)"
    }
}
