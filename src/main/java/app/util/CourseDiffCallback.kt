/*
 * Lets DiffUtil compare two course lists. Items are matched by id, and a matched pair counts as
 * unchanged when their second and third constructor components are equal.
 */
package app.util

import androidx.recyclerview.widget.DiffUtil
import com.syrenor.upskill.model.CoursePrimary

class CourseDiffCallback(
    val oldList: List<CoursePrimary>,
    val newList: ArrayList<CoursePrimary>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Destructuring reads CoursePrimary's component1 to component3; only the second and third
        // are compared, so a change in any other field produces no change callback.
        val (_, isOpenToWork, assignmentCompleted) = oldList[oldItemPosition]
        val (_, isOpenToWork2, assignmentCompleted2) = newList[newItemPosition]
        return assignmentCompleted == assignmentCompleted2 && isOpenToWork == isOpenToWork2
    }

}
