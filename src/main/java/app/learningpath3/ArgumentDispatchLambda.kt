/*
 * Routes a three-argument callback to one of three screens by kind, casting target and each
 * argument to the types that branch expects. Kind 0 stores a URI on the certificate fragment and
 * ends its progress. Kind 1 refreshes achievements and records the URI under its token. Any other
 * kind builds arguments for a FeedItemFragment sheet.
 */
package app.learningpath3

import android.net.Uri
import android.os.Bundle
import app.feed.search.FeedItemFragment
import com.syrenor.upskill.model.TopicEvent
import com.syrenor.upskill.view.profile.AchievementsActivity
import kotlin.jvm.internal.Lambda
import topic.landing.EvneBexFragment

// Shared three-argument callback; kind selects which screen handles the arguments
class ArgumentDispatchLambda(
    val target: Any?,
    val kind: Int,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val token = p1 as String?
                val uri = p2 as Uri?
                val publishSelf = p3 as Boolean?
                val fragment = target as LearningPathCertificateFragment
                // A null flag throws at the !!. The URI is kept only when the flag is true, and
                // progress is dismissed either way.
                if (publishSelf!!) {
                    fragment.documentUri = uri
                }
                fragment.dismissProgress()
            }
            1 -> {
                val token = p1 as String?
                val uri = p2 as Uri?
                val publishSelf = p3 as Boolean?
                val activity = target as AchievementsActivity
                activity.refreshAchievements()
                if (publishSelf!!) {
                    // Token and URI must be non-null whenever the flag is true.
                    activity.uriMap[token!!] = uri!!
                }
            }
            else -> {
                val resolverId = p1 as String?
                val screenConfig = p2 as String?
                val event = p3 as TopicEvent?
                val args = Bundle()
                args.putString("id", resolverId!!)
                args.putString("type", screenConfig!!)
                val can = event!!.can
                // This is true only when the event has a can object whose assignAsTodo is exactly
                // true.
                args.putBoolean("assign_as_todo", can != null && can.assignAsTodo == true)
                val sheet = FeedItemFragment()
                sheet.arguments = args
                val topic = target as EvneBexFragment
                val activity = topic.requireActivity()
                // Target must be attached to an activity, or requireActivity throws.
                sheet.show(activity.supportFragmentManager, sheet.tag)
            }
        }
    }
}
