/*
 * Holds one BuildCompat instance, created when the object is first accessed.
 */
package app.util2

import app.compat.BuildCompat

internal object SharedHolder {
  val instance = BuildCompat()
}
