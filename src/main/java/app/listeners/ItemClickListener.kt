package app.listeners

import android.view.View
import app.course.adapter2.CoursePrimaryAdapter2

/**
 * Header click of a CoursePrimaryAdapter2 row. Tapping the open row collapses it (-1), tapping
 * another row opens that one instead. Secondaries are requested only the first time a unit is
 * opened; after that they come from secondariesByPrimary.
 */
class ItemClickListener(
    private val adapter: CoursePrimaryAdapter2,
    private val position: Int,
    private val holder: CoursePrimaryAdapter2.PrimaryViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val unitId = adapter.primaryUnits[position].id
        adapter.selectedIndex =
            if (holder.binding.contentLayout.visibility != View.VISIBLE) position else -1
        if (!adapter.secondariesByPrimary.containsKey(unitId)) {
            adapter.onUnitSelected.invoke(position, unitId)
        }
        adapter.notifyDataSetChanged()
    }
}
