package app.assignment

import com.syrenor.upskill.model.AssignmentMaterials

// Forwards a clicked material to the adapter's callback
class MaterialClickForwarder(val adapter: AssignmentMenteeAdapter) : (AssignmentMaterials) -> Unit {
    /**
     * Lets the adapter's onMaterialClick be passed wherever a plain function is expected.
     */
    override fun invoke(material: AssignmentMaterials) {
        adapter.onMaterialClick(material)
    }
}
