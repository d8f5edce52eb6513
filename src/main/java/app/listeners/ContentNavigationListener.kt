package app.listeners

import com.syrenor.upskill.model.AssignmentMaterials

/**
 * What the learn screen's item fragments ask of their host activity: the navigation and completion
 * callbacks of MaterialListener, and the assignment actions.
 */
interface ContentNavigationListener : MaterialListener {
    /** The "go to the current item" link of a locked item. */
    fun onMaterialClick()

    /** Opens the picker for the file of an assignment response; false does nothing. */
    fun onEnterResponseRequested(open: Boolean)

    /** Opens a file of a submitted response. */
    fun onResponseSelected(material: AssignmentMaterials)
}
