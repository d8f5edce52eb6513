package serialization

import cache.wrapIfNotCached
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import platform.toClass
import app.reflect2.KotlinType

fun createType(
    module: SerializersModule,
    type: KotlinType,
    allowAny: Boolean
): KSerializer<Any?>? {
    val jClass = type.toClass()
    val isNullable = type.isMarkedNullable

    val typeArguments = type.arguments.map { projection ->
        val argumentType = projection.type
        // Star projections are rejected, so every type argument is a concrete type and null never
        // reaches the lookups below.
        requireNotNull(argumentType) { "Star projections in type arguments are not allowed, but had $argumentType" }
    }

    val kSerializer: KSerializer<Any?>?

    if (typeArguments.isEmpty()) {
        kSerializer = if (!isNullable) {
            AssignedEventUserListCall.serializers.lookup(jClass)
        } else {
            AssignedEventUserListCall.nullableSerializers.lookup(jClass)
        }
    } else {
        kSerializer = if (!isNullable) {
            AssignedEventUserListCall.parametrizedSerializers.lookupParametrized(jClass, typeArguments)
        } else {
            AssignedEventUserListCall.nullableParametrizedSerializers.lookupParametrized(jClass, typeArguments)
        }.getOrNull()
    }
    // A cached serializer wins; the module is only consulted on a cache miss.
    if (kSerializer != null) return kSerializer

    val result = if (typeArguments.isEmpty()) {
        module.getContextual(jClass, emptyList())
    } else {
        val serializers = AssignedSnippetUserListCall.argumentSerializers(
            module,
            typeArguments,
            allowAny
        ) ?: return null

        AssignedSnippetUserListCall.parametrizedSerializer(jClass, serializers, LearningPathDetailsRequest(typeArguments))
            ?: module.getContextual(jClass, serializers)
    }

    // Only freshly built serializers for nullable types get wrapped; cache hits returned earlier
    // skip this.
    return result
        ?.let { if (isNullable) wrapIfNotCached(it) else it }
}
