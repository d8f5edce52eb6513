package app.reflect2

import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KClassifier

/**
 * A classifier that can also test a value against itself through matches.
 */
public interface Parameterized<out T> : KClassifier, KAnnotatedElement {
    /**
     * Checks whether the given [value] matches this object.
     */
    public fun matches(value: Any?): Boolean

    /**
     * Returns a string representation of this object, or `null`.
     */
    public fun describe(): String?
}
