/*
 * Turns an untyped three-argument callback into a FeedItemFragment bottom sheet. The first two
 * arguments are cast to id and type, the third to a kind-specific value, and all three are packed
 * into a Bundle. The sheet is then shown through the host's activity fragment manager.
 */
package app.feed.events

import android.os.Bundle
import app.feed.search.FeedItemFragment
import app.globalsearch.SearchEventFragment
import com.syrenor.upskill.model.Event

// Opens the feed item sheet for an event: kind 0 from EventsFragment (with the event's
// assign-as-todo permission), any other kind from SearchEventFragment (with the global-search flag).
class EventSheetLauncher(private val host: Any, private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * The casts are not checked against kind, so a wrong host or wrong argument types throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val id: String = p1 as String
                val type: String = p2 as String
                val data: Event = p3 as Event
                val bundle = Bundle()
                bundle.putString("id", id)
                bundle.putString("type", type)
                // Either can or assignAsTodo may be null, and == true maps both cases to false.
                bundle.putBoolean("assign_as_todo", data.can?.assignAsTodo == true)
                val bottomSheetDialogFragment: FeedItemFragment = FeedItemFragment()
                bottomSheetDialogFragment.setArguments(bundle)
                // The activity's manager owns the sheet rather than the host fragment. getTag() is
                // null on a new fragment, so the sheet is added without a tag.
                bottomSheetDialogFragment.show((host as EventsFragment).requireActivity().supportFragmentManager, bottomSheetDialogFragment.getTag())
                return
            }
            else -> {
                val id: String = p1 as String
                val type: String = p2 as String
                // Here the third argument must be a non-null Boolean rather than an Event, or the
                // cast throws.
                val fromGlobalSearch: Boolean = p3 as Boolean
                val bundle = Bundle()
                bundle.putString("id", id)
                bundle.putString("type", type)
                bundle.putBoolean("fromGs", fromGlobalSearch)
                val bottomSheetDialogFragment: FeedItemFragment = FeedItemFragment()
                bottomSheetDialogFragment.setArguments(bundle)
                bottomSheetDialogFragment.show((host as SearchEventFragment).requireActivity().supportFragmentManager, bottomSheetDialogFragment.getTag())
                return
            }
        }
    }
}
