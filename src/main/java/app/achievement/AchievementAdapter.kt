/*
 * Binds Achievement rows into a RecyclerView, each row built from a ThreeIconBinding with a title,
 * an icon, an earned-date caption and two trailing icons. The type given at construction switches
 * every row between certificate mode and plain mode. In certificate mode a row shows a fixed
 * certificate icon and one trailing icon picked by selectedPosition. In plain mode it loads the
 * item's image and hides both trailing icons. Row taps go to ItemClickListener mode 0, and
 * achievements is filled from outside.
 */
package app.achievement

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import announcement.view.Dispatcher
import app.course.UtilityDispatcher
import app.course.adapter.ItemClickListener2
import app.databinding.ThreeIconBinding
import app.util.loadInto
import com.syrenor.upskill.R
import com.syrenor.upskill.model.Achievement
import datetime.TimeUtils

/** Adapter to handle achievements
 * @property achievements The achievements list
 * @constructor Creates empty instance
 */

class AchievementAdapter(val type: String?,
    val onAction: (String?, String?, String?, Boolean) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index of the row that shows iconThree instead of iconTwo in certificate mode; -1 matches no
     * row, so every row starts with iconTwo. It is read only while binding, so a change shows only
     * on rebound rows.
     */
    var selectedPosition = -1

    //Achievements list
    val achievements = ArrayList<Achievement>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AchievementViewHolder).apply {

            val rowView = itemView
            val item = achievements[position]

            binding.run {

                labelOne.text = item.typeName

                // A null or empty typeName falls back to the unknown-achievement string, so the
                // title is never blank.
                if(item.typeName.isNullOrEmpty()) {
                    labelOne.setText(R.string.unknown_achievement)
                } else {
                    labelOne.text = item.typeName
                }



                // equals with ignoreCase true also matches "Certificate" or "CERTIFICATE", and a
                // null type returns false, so a null type behaves as plain mode.
                if(type.equals("certificate", true)) {

                    iconOne.setImageResource(R.drawable.ic_certificate_round)
                    // setPadding takes raw pixels, so this inset of 10 on each side is not scaled
                    // by screen density.
                    iconOne.setPadding(10,10,10,10)
                } else {
                    iconOne.loadInto(item.imageUrl)
                }

                if(type.equals("certificate", true)) {
                    iconTwo.run {
                        // Example: with selectedPosition 2, row 2 shows iconThree while rows 0, 1
                        // and 3 show iconTwo.
                        if (position == selectedPosition) {
                            iconThree.visibility = View.VISIBLE
                            iconTwo.visibility = View.GONE
                        } else {
                            iconThree.visibility = View.GONE
                            iconTwo.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // Both trailing icons are hidden here, but their click listeners below are
                    // still set.
                    iconThree.visibility = View.GONE
                    iconTwo.visibility = View.GONE
                }


                iconTwo.setOnClickListener(ItemClickListener2(this@AchievementAdapter, item, position, 1))

                iconThree.setOnClickListener(app.course.adapter.ItemClickListener(this@AchievementAdapter, item, position))

                labelTwo.text = UtilityDispatcher.concat(
                    rowView.context.getString(R.string.date_earned),
                    TimeUtils.reformatDate(item.earnedOn, "yyyy-MM-dd", "dd MMM yyyy").toString()
                )

                // The row tap passes this adapter, the row view for its context and the item, in
                // the order ItemClickListener mode 0 casts them.
                rowView.setOnClickListener(
                    ItemClickListener(this@AchievementAdapter, 0, rowView, item)
                )
            }
        }
    }

    /**
     * The inflated binding is cast to ThreeIconBinding, so any other binding type throws
     * ClassCastException; viewType is ignored because there is one row kind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AchievementViewHolder(
            Dispatcher.inflateBinding(R.layout.n_cust_icon_text_icon, parent, parent, "parent", false) as ThreeIconBinding
        )
    }

    override fun getItemCount() = achievements.size


    /** The view holder for achievement
     * @property binding The binding for the item
     * @constructor Creates empty instance
     */

    inner class AchievementViewHolder(val binding: ThreeIconBinding) :
        RecyclerView.ViewHolder(binding.root)
}
