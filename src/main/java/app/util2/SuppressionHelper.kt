/*
 * The method lookup runs once, when AddSuppressedLookup is first used, and its result is shared by
 * every SuppressionHelper; subclasses may override addSuppressed.
 */
package app.util2

import java.lang.reflect.Method

/** Adds a suppressed exception through reflection where the runtime offers Throwable.addSuppressed. */
open class SuppressionHelper {
  open fun addSuppressed(cause: Throwable, exception: Throwable) {
    // Adds exception to cause; when the lookup found nothing, the safe call skips the invoke and
    // nothing happens.
    AddSuppressedLookup.addSuppressedMethod?.invoke(cause, exception)
  }

  object AddSuppressedLookup {
    val addSuppressedMethod: Method?

    init {
      val allMethods = Throwable::class.java.methods
      var entry = allMethods.find { m: Method ->
          m.name == "addSuppressed" && m.parameterTypes.size == 1 && m.parameterTypes[0] == Throwable::class.java
        }
      addSuppressedMethod = entry
      val throwableMethods = allMethods.find { m: Method -> m.name == "getSuppressed" }
    }
  }
}
