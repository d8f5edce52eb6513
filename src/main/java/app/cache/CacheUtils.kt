package app.cache

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

// Wraps the serializer so that it accepts null, unless its descriptor already allows null.
@Suppress("UNCHECKED_CAST")
fun <T : Any> KSerializer<T>.wrapIfNotCached(): KSerializer<T?> = if (descriptor.isNullable) {
    // The descriptor already allows null, so the serializer is reused without a second nullable
    // wrapper.
    this as KSerializer<T?>
} else {
    nullable
}
