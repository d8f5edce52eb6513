/*
 * Receives material events; FragmentStateObserver calls setItemCompleted with an item position and
 * onNavigateBack after a completion.
 */
package app.listeners

import com.syrenor.upskill.model.SecondaryMaterial

interface MaterialListener {
    fun showMessage(message: String)

    fun setItemCompleted(position: Int, value: Boolean)

    fun onMaterialChanged(secondaryMaterial: SecondaryMaterial)

    fun onNavigateBack()

    fun refresh()
}
