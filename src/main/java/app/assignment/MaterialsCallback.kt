/*
 * A function object that passes each clicked AssignmentMaterials unchanged to the adapter's
 * onMaterialClick callback.
 */
package app.assignment

import com.syrenor.upskill.model.AssignmentMaterials

class MaterialsCallback(val adapter:AssignmentMenteeAdapter):Function1<AssignmentMaterials,Unit>{
    override fun invoke(material: AssignmentMaterials) {
        adapter.onMaterialClick.invoke(material)
    }
}
