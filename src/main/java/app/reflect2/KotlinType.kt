package app.reflect2

import kotlin.reflect.KAnnotatedElement

/**
 * getClassifier may return null, so callers cannot assume every type has one.
 */
public interface KotlinType : KAnnotatedElement {
    /**
     * The type arguments of this type.
     */
    public val arguments: List<TypeProjection>

    /**
     * Returns the classifier of this type, or `null`.
     */
    public fun getClassifier(): Parameterized<*>?

    /**
     * Returns `true` if this type is marked nullable.
     */
    public fun isMarkedNullable(): Boolean

}
