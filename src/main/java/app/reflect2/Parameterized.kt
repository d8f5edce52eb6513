package app.reflect2

/**
 * A classifier that can also test a value against itself through matches.
 */
public interface Parameterized<out T> : Classifier, Annotated {
    /**
     * Checks whether the given [value] matches this object.
     */
    public fun matches(value: Any?): Boolean

    /**
     * Returns a string representation of this object, or `null`.
     */
    public fun describe(): String?
}
