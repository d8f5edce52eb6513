package app.reflect2

import kotlin.reflect.KVariance

/**
 * Represents a type argument. If [variance] is `null`, this projection is a star projection.
 */
public class TypeProjection {
    public val variance: KVariance? = null
    public val type: KotlinType? = null

    /**
     * Two projections are equal only when both variance and type match, including when both are
     * null.
     */
    override fun equals(other: Any?) =
        other is TypeProjection && variance == other.variance && type == other.type

    /**
     * Uses the same two fields as equals. A null field counts as 0.
     */
    override fun hashCode() = (variance?.hashCode() ?: 0) * 31 + (type?.hashCode() ?: 0)

    override fun toString(): String =
        when (variance) {
            // A null variance marks a star projection, which prints as *.
            null -> "*"
            KVariance.INVARIANT -> type.toString()
            KVariance.IN -> "in $type"
            KVariance.OUT -> "out $type"
        }
}
