/*
 * Hosts one learning path in a tabbed screen. onCreate reads the learningPathId extra, starts a
 * details request through LearningPathViewModel whose result goes to
 * LearningPathDetailResultHandler, and places LearningPathFragment2 in the tab content area with
 * the path type and id as arguments. setupTabLayout then adds three tabs, all handled by
 * LearningPathTabListener. While the activity is registered on the default EventBus, between
 * onStart and onDestroy, each ReloadData event repeats the details request, so this screen reloads
 * rather than closes.
 */
package com.syrenor.upskill.view.learningPath.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ChangeText
import com.syrenor.upskill.model.LearningPathDetailsModel
import com.syrenor.upskill.model.ReloadData
import com.syrenor.upskill.view.learningPath.viewModel.LearningPathViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TabsScreenBinding
import app.learningpath.HiltLearningPathDetailActivity
import app.learningpath.LearningPathDetailResultHandler
import app.learningpath.LearningPathTabListener
import app.listeners.JsonResponseListener
import app.learningpath3.LearningPathFragment2
import app.response.ResponseSource
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.util.AppState
import app.util.CommonUtils

@AndroidEntryPoint
class LearningPathDetailActivity : HiltLearningPathDetailActivity(), JsonResponseListener {

    lateinit var binding: TabsScreenBinding
    var contentFragment: Fragment? = null
    lateinit var learningPath: LearningPathDetailsModel
    private val viewModel: LearningPathViewModel by viewModels()
    var learningPathId: String? = null

    companion object {
        /** The intent that opens one learning path, with the extras onCreate and the tabs read. */
        fun getIntent(context: Context, learningPathId: String?, learningPathName: String?): Intent =
            Intent(context, LearningPathDetailActivity::class.java)
                .putExtra("learningPathId", learningPathId)
                .putExtra("learningPathName", learningPathName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TabsScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val rootview = findViewById<View>(R.id.tabContent)
        CommonUtils.setupWindowInsets(this, rootview)
        // A missing extra leaves this null, and toString() below then passes the text "null"
        // instead of throwing.
        learningPathId = intent.getStringExtra("learningPathId")
        viewModel.getLearningPathDetails(learningPathId.toString()).observe(this,
            LearningPathDetailResultHandler(this))
        // This is posted during onCreate, before this activity registers in onStart, so only other
        // current subscribers receive this ChangeText.
        EventBus.getDefault().post(ChangeText(true, getString(R.string.learning_path)))
        // The fragment receives the path type and id as arguments, and the same type constant is
        // used below as its fragment tag.
        val args = Bundle()
        args.putString("type", AppState.TYPE_LEARNING_PATH)
        args.putString("learningPathId", learningPathId)
        val learningPathFragment = LearningPathFragment2()
        learningPathFragment.arguments = args
        val transaction = supportFragmentManager.beginTransaction()
        // replace removes any fragment already in tabContentLayout before adding this one.
        transaction.replace(R.id.tabContentLayout, learningPathFragment, AppState.TYPE_LEARNING_PATH)
        transaction.commit()
        setupTabLayout()
    }

    override fun handleResponse(response: JsonObject, responseSource: ResponseSource) {
    }

    private fun setupTabLayout() {
        // The listener is attached before the tabs are added, so it also sees the selection that
        // TabLayout makes when the first tab goes in.
        binding.tabLayout.addOnTabSelectedListener(LearningPathTabListener(this))
        binding.titleText.text = null
        // The order of these addTab calls fixes the positions: course 0, about 1, certificate 2.
        val courseTab = binding.tabLayout.newTab().setText(getString(R.string.title_course))
        binding.tabLayout.addTab(courseTab)
        val jobFeedTab = binding.tabLayout.newTab().setText(getString(R.string.title_jobslist))
        binding.tabLayout.addTab(jobFeedTab)
        val videoTab = binding.tabLayout.newTab().setText(getString(R.string.certificate))
        binding.tabLayout.addTab(videoTab)
        // The logo acts as a back button that finishes the activity.
        binding.logoImage.setOnClickListener {
            finish()
        }
    }


    @Subscribe
    fun onReceive(onReloadData: ReloadData) {
        // Each ReloadData attaches another observer, with a new LearningPathDetailResultHandler,
        // to the result of a fresh details call.
        viewModel.getLearningPathDetails(learningPathId.toString()).observe(this, LearningPathDetailResultHandler(this))
    }

    override fun onStart() {
        super.onStart()
        // This is guarded because onStart repeats on each return to the foreground and EventBus
        // throws on a second register.
        if (!EventBus.getDefault().isRegistered(this@LearningPathDetailActivity)) {
            EventBus.getDefault().register(this@LearningPathDetailActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this@LearningPathDetailActivity)

    }
}
