/*
 * Hosts a tabbed to-do screen in which each of three tabs sets the shared view model's status to
 * Open, Completed or Incomplete, then swaps a new AllTodoFragment into the child frameLayout. That
 * fragment is tagged and bundled with AppState.tabType. When the view is created, the screen
 * resets the status and the topic and course filters, posts a title change over EventBus and
 * requests the assigned list. EventBus registration happens in onStart and is removed in
 * onDestroy.
 */
package app.todo.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.syrenor.upskill.R
import app.data.callAPI
import app.databinding.BaseTabsBinding
import app.observers.ResultObserver
import app.util.AppState
import com.google.android.material.tabs.TabLayout
import com.syrenor.upskill.model.ChangeText
import com.syrenor.upskill.model.ControlFab
import com.syrenor.upskill.model.LoadFragment
import com.syrenor.upskill.view.todo.alltodo.AllTodoVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class AllTodoFragment2 :BaseFragment() {
    /**
     * The view model is taken from the activity through activityViewModels, so the status and
     * filters set here outlive this fragment's view and are shared with other fragments of that
     * activity.
     */
    val viewModel: AllTodoVM by activityViewModels()
    private var binding: BaseTabsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding= BaseTabsBinding.inflate(inflater,container,false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Posts ControlFab(true) before every swap; replace removes whatever child currently sits in
     * frameLayout, so only one of these children is attached at a time, and commit applies the
     * swap asynchronously.
     */
    fun showFragment(fragment: AllTodoFragment, tag: String, bundle: Bundle?) {
        EventBus.getDefault().post(ControlFab(true))
        fragment.arguments=bundle
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.frameLayout, fragment, tag)
        transaction.commit()
    }

    @Subscribe
    fun onReceive(loadFragment: LoadFragment) {
    }


    override fun onStart() {
        super.onStart()
        // Registration stays in place until onDestroy, so when onStart runs again the isRegistered
        // check stops the fragment from being registered twice.
        if(!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view begins in the Open state with empty topic and course filters, which
        // matches the Open child shown below.
        viewModel.status="Open"
        viewModel.selectedTopicIds.clear()
        viewModel.selectedCourseIds.clear()
        EventBus.getDefault().post(ChangeText(true,getString(R.string.todo)))

        val bundle = Bundle()
        bundle.putString("type", AppState.tabType)
        // Until a tab is picked, the child shown is an AllTodoFragment for the saved tab type.
        showFragment(AllTodoFragment(), AppState.tabType, bundle)

        // Every selection rebuilds the child with the same tag and bundle, and only
        // viewModel.status changes: for example, tab 2 sets Incomplete. Reselecting the current
        // tab does nothing, so tapping it does not reload the list.
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val position = tab!!.position
                // A position outside 0 to 2 matches no branch, so it leaves both the status and
                // the child unchanged.
                when (position) {
                    0 -> {
                        viewModel.status="Open"
                        val bundle = Bundle()
                        bundle.putString("type", AppState.tabType)
                        showFragment(AllTodoFragment(), AppState.tabType, bundle)
                    }
                    1 -> {
                        viewModel.status="Completed"
                        val bundle = Bundle()
                        bundle.putString("type", AppState.tabType)
                        showFragment(AllTodoFragment(), AppState.tabType, bundle)
                    }
                    2 -> {
                        viewModel.status="Incomplete"
                        val bundle = Bundle()
                        bundle.putString("type", AppState.tabType)
                        showFragment(AllTodoFragment(), AppState.tabType, bundle)

                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })


        // Observing with viewLifecycleOwner stops delivery once this view is destroyed. The
        // masters fill the view model's assigned-by list for the filter sheet.
        callAPI { viewModel.repository.getAssignedList() }.observe(viewLifecycleOwner, ResultObserver(this, 12))
    }
}
