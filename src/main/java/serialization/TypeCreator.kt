/*
 * Finds a serializer for a KotlinType, first from the class's own generated serializer with type
 * arguments resolved recursively against an empty module, then from the given module's registered
 * or contextual serializers; it returns null when none is found.
 */
package serialization

import app.cache.wrapIfNotCached
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import platform.toClass
import app.reflect2.KotlinType

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
fun createType(
    module: SerializersModule,
    type: KotlinType,
    allowAny: Boolean
): KSerializer<Any?>? {
    val jClass = type.toClass()
    val isNullable = type.isMarkedNullable()

    val typeArguments = type.arguments.map { projection ->
        val argumentType = projection.type
        // Star projections throw IllegalArgumentException here.
        requireNotNull(argumentType) { "Star projections in type arguments are not allowed, but had $argumentType" }
    }

    val kSerializer: KSerializer<Any?>?

    if (typeArguments.isEmpty()) {
        kSerializer = if (!isNullable) {
            jClass.serializerOrNull() as KSerializer<Any?>?
        } else {
            jClass.serializerOrNull()?.nullable as KSerializer<Any?>?
        }
    } else {
        // An argument without a serializer makes the !! throw; runCatching turns that, like any
        // lookup failure, into null so the module path is tried.
        kSerializer = runCatching {
            serializer(jClass, typeArguments.map { createType(EmptySerializersModule(), it, false)!! }, isNullable)
        }.getOrNull()
    }
    if (kSerializer != null) return kSerializer

    val result = if (typeArguments.isEmpty()) {
        module.getContextual(jClass, emptyList())
    } else {
        // The return exits createType with null as soon as any argument has no serializer.
        val serializers = typeArguments.map { createType(module, it, allowAny) ?: return null }

        runCatching { module.serializer(jClass, serializers, false) }.getOrNull()
            ?: module.getContextual(jClass, serializers)
    }

    // Only module results need nullable wrapping here; the first path built it in.
    return (result as KSerializer<Any>?)
        ?.let { if (isNullable) it.wrapIfNotCached() else it } as KSerializer<Any?>?
}
