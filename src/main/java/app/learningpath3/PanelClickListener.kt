/*
 * Click handler for LearningPathCertificateFragment: mode 0 shows the no-data content layout, and
 * any other mode hides it.
 */
package app.learningpath3

import android.view.View

class PanelClickListener(private val owner: LearningPathCertificateFragment, private val mode: Int): View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                owner.binding.noDataBinding.apply { contentLayout.visibility = View.VISIBLE }
            }
            else -> {
                owner.binding.noDataBinding.apply { contentLayout.visibility = View.GONE }
            }
        }
    }
}
