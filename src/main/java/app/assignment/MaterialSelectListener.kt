/*
 * Wraps the adapter's onMaterialClick as a function object, reading the property on each call and
 * passing the tapped material straight through.
 */
package app.assignment

import com.syrenor.upskill.model.AssignmentMaterials

class MaterialSelectListener(private val adapter: AssignmentMenteeAdapter) : (AssignmentMaterials) -> Unit {

    override fun invoke(material: AssignmentMaterials) {
        adapter.onMaterialClick.invoke(material)

    }
}
