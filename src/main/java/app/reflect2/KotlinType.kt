package app.reflect2

/**
 * getClassifier may return null, so callers cannot assume every type has one.
 */
public interface KotlinType : Annotated {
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
