/*
 * Lets a component write its state into the Bundle it is given.
 */
package app.listeners

import android.os.Bundle

interface StateSaveable {
    fun saveState(outState: Bundle)
}
