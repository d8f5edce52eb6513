package platform

import app.reflect.getJavaClass
import app.reflect2.KotlinType
import kotlin.reflect.KClass

/**
 * The class of this type's classifier; a type without a class as classifier (a type parameter)
 * has none and fails.
 */
@Suppress("UNCHECKED_CAST")
fun KotlinType.toClass(): KClass<Any> {
    val classifier = getClassifier() ?: error("Only classes are supported as classifiers, but had $this")
    return (classifier.getJavaClass() as Class<Any>).kotlin
}
