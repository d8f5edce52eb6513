/*
 * Shows a learning path preview. onCreate reads the learningPathId extra, asks
 * LearningPathPreviewVM for the path's details and hands the observed result to
 * LearningPathDetailsBinder, while the RecyclerView adapter starts out empty. Tapping the header
 * text enrolls when the loaded learningPath is available, and otherwise shows a lock toast. The
 * activity is subscribed to the default EventBus from onStart until onDestroy, and a ReloadData
 * event closes it.
 */
package com.syrenor.upskill.view.learningPath.activities

import app.learningpath.HiltLearningPathActivity
import app.learningpath2.LearningPathItemsAdapter
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrenor.upskill.R
import com.syrenor.upskill.model.LearningPathDetailsModel
import com.syrenor.upskill.model.ReloadData
import com.syrenor.upskill.view.learningPath.viewModel.LearningPathPreviewVM
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BaseScrollBinding
import app.learningpath.LearningPathDetailsBinder
import app.learningpath.LearningPathResultHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.util.CommonUtils

@AndroidEntryPoint
class LearningPathActivity : HiltLearningPathActivity(), View.OnClickListener {

    lateinit var binding: BaseScrollBinding
    lateinit var lpItemAdapter: LearningPathItemsAdapter
    var learningPathId: String? = null
    var learningPathTitle: String? = null
    private val viewModel: LearningPathPreviewVM by viewModels()
    /**
     * onClick reads this, so it has to be assigned before the header text is tapped, because
     * reading a lateinit property earlier throws.
     */
    lateinit var learningPath: LearningPathDetailsModel

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.base_scroll)
        val rootview = findViewById<View>(R.id.mainBody)
        CommonUtils.setupWindowInsets(this, rootview)
        setContentView(binding.root)

        // The adapter starts with an empty list and a click listener that does nothing with the
        // item.
        lpItemAdapter = LearningPathItemsAdapter().apply {
            itemClickListener = { item ->
            }
            items = arrayListOf()
        }
        // footerInclude and its recyclerView are nullable bindings, so when either is absent the
        // list is not set up at all.
        binding.footerInclude?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = lpItemAdapter
        }

        // This is required: the !! on the next call throws if the intent has no learningPathId
        // extra.
        learningPathId = intent.getStringExtra("learningPathId")

        viewModel.getLearningPathDetails(learningPathId!!).observe(this,
            LearningPathDetailsBinder(this))
        binding.headerInclude.imageView.setOnClickListener(this)
        binding.headerText.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.closeButton -> binding.headerInclude.contentLayout.visibility = View.GONE

            R.id.headerText -> {
                // Each tap on an available path calls enrollLearningPath again and observes that
                // result with a new LearningPathResultHandler.
                if(learningPath.isAvailable){
                    viewModel.enrollLearningPath(learningPathId = learningPathId!!).observe(this, LearningPathResultHandler(this))
                }else{
                    CommonUtils.showLockToast(context = this@LearningPathActivity, duration = Toast.LENGTH_LONG, toastMsg = getString(
                        R.string.toast_unlock_learning_path))
                }

            }
        }
    }
    @Subscribe
    fun onReceive(onReloadData: ReloadData) {
        finish()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the activity comes back to the foreground, and EventBus throws on
        // a second register, hence the check. Unregistering only in onDestroy keeps events
        // arriving while the activity is stopped.
        if (!EventBus.getDefault().isRegistered(this@LearningPathActivity)) {
            EventBus.getDefault().register(this@LearningPathActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this@LearningPathActivity)
    }
}
