/*
 * Extension helpers that get the Java Class behind a Parameterized receiver, plus a property that
 * replaces primitive classes with their wrapper classes.
 */
package app.reflect

import app.reflect2.Parameterized
import kotlin.jvm.internal.ClassBasedDeclarationContainer

@Suppress("unchecked_cast")
inline fun <T> Parameterized<T>.getJavaClass(): Class<T> {
    // The receiver must also implement ClassBasedDeclarationContainer, or this cast throws
    // ClassCastException.
    return (this as ClassBasedDeclarationContainer).jClass as Class<T>
}

// Primitive classes are mapped to their boxed counterparts
@Suppress("unchecked_cast")
val <T> Parameterized<T>.boxedJavaClass: Class<T>
    get () {
        val klass = getJavaClass()
        if (!klass.isPrimitive) {
            return klass
        }
        // Matching is by Class.getName: the class for int has the name "int" and yields
        // java.lang.Integer, and void maps to java.lang.Void.
        return when (klass.name) {
            "boolean" -> java.lang.Boolean::class.java
            "char" -> java.lang.Character::class.java
            "byte" -> java.lang.Byte::class.java
            "short" -> java.lang.Short::class.java
            "int" -> java.lang.Integer::class.java
            "float" -> java.lang.Float::class.java
            "long" -> java.lang.Long::class.java
            "double" -> java.lang.Double::class.java
            "void" -> java.lang.Void::class.java
            else -> klass
        } as Class<T>
    }
