/*
 * Shows the details of one learning path, chosen by the learningPathId argument, in a list card.
 * On view creation it requests the details from the activity-scoped view model's repository and
 * passes the results to LearningPathResultHandler, while the view model's learningPathDetails
 * LiveData feeds the adapter. The fragment registers with EventBus in onStart and unregisters in
 * onDestroy. A ReloadData event clears the adapter and requests the details again. The adapter's
 * toggle callback shows the header content when an item is locked, and the icon click hides it
 * again.
 */
package app.learningpath3

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrenor.upskill.R
import app.databinding.ListCardBinding
import app.learningpath2.LearningPathDetailsAdapter
import com.syrenor.upskill.model.LearningPathDetailsModel
import com.syrenor.upskill.model.ReloadData
import com.syrenor.upskill.view.learningPath.viewModel.LearningPathViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class LearningPathFragment2 : UnitFragmentBase(), View.OnClickListener {

    lateinit var binding: ListCardBinding
    var learningPathId: String? = null
    lateinit var learningPath: LearningPathDetailsModel

    lateinit var lp_adapter: LearningPathDetailsAdapter
    /**
     * Scoped to the host activity, so the same view model instance is shared with the other
     * fragments of that activity.
     */
    val viewModel: LearningPathViewModel by activityViewModels()
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.icon -> binding.listHeader.contentLayout.visibility = View.GONE
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.list_card, container, false)
        requireContext()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering happens here, not in onStop, so events can still arrive after the view is
        // destroyed. onReceive guards against that case.
        EventBus.getDefault().unregister(this)
    }

    /** Clears the shown path so the list is drawn again from the reloaded details. */
    fun refresh() {
        lp_adapter.details = null
        lp_adapter.notifyDataSetChanged()
    }

    @Subscribe
    fun onReceive(reloadData: ReloadData) {
        // Without a view, viewLifecycleOwner would throw, so the event is ignored.
        if (view == null) return
        refresh()
        viewModel.repository.getLearningPathDetails("$learningPathId")
            .observe(viewLifecycleOwner,LearningPathResultHandler(this))
    }
    override fun onStart() {
        super.onStart()
        // onStart runs every time the fragment returns to the foreground, while registration lasts
        // until onDestroy. EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        learningPathId = arguments?.getString("learningPathId")

        lp_adapter = LearningPathDetailsAdapter()
        // When the callback reports a locked item, the header content is revealed and its image
        // gets a click listener. An unlocked item leaves the header as it is.
        lp_adapter.onToggleListener = {
                islocked: Boolean ->
            Log.d("islocked","islokeddata: "+ islocked)
            if(islocked){
                binding.listHeader.contentLayout.visibility = View.VISIBLE
                binding.listHeader.imageView.setOnClickListener(this)
            }
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = lp_adapter
        }

        // Each new details value replaces the adapter's data and redraws the whole list.
        viewModel.learningPathDetails.observe(viewLifecycleOwner) {
            lp_adapter.details = it
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // learningPathId must be present in the arguments, or the non-null assertion throws
            // here.
            viewModel.repository.getLearningPathDetails(learningPathId!!)
                .observe(viewLifecycleOwner, LearningPathResultHandler(this@LearningPathFragment2))
        }
        // Icon clicks go to onClick, whose R.id.icon branch hides the header content layout.
        binding.icon.setOnClickListener(::onClick)
        binding.listHeader.imageView.setOnClickListener(this)
    }
}
