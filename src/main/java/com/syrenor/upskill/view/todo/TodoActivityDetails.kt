package com.syrenor.upskill.view.todo

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.Chip
import com.syrenor.upskill.R
import com.syrenor.upskill.model.LearningPathPrerequisite
import com.syrenor.upskill.model.ReloadData
import com.syrenor.upskill.model.TodoDetails
import com.syrenor.upskill.model.WebTextParams
import com.syrenor.upskill.view.feed.FeedViewModel
import com.syrenor.upskill.view.learningPath.viewModel.LearningPathViewModel
import app.observers.CallbackHandler
import app.observers.ScreenObserver
import app.databinding.DetailScreenBinding
import app.util.CommonUtils
import app.util.WebTextBuilder
import app.util3.StringUtils2
import app.learningpath2.PrerequisiteAdapter
import app.learningpath.data.ActivityDetailsAction
import app.data.performGetOperation
import app.listeners2.ClickDispatcher
import app.feed.search.ClickListener
import app.todo.ui.HiltTodoActivityDetails
import app.todo.ui.TodoActionClickListener
import app.todo.ui.TodoDetailsObserver
import app.adapter.MaterialsAdapter
import datetime.TimeUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class TodoActivityDetails : HiltTodoActivityDetails() {

    /**
     * Both view models are scoped to this activity by the viewModels() delegate. The feed one
     * loads plain to-dos, and the learning-path one only supplies its repository.
     */
    val feedViewModel: FeedViewModel by viewModels()
    val learningPathViewModel: LearningPathViewModel by viewModels()

    /**
     * Nullable binding, so every view access below goes through safe calls and silently does
     * nothing if the binding is unset.
     */
    var binding: DetailScreenBinding? = null
    /**
     * The item most recently passed to showTodoDetails. checkPoCVisibility reads this field rather
     * than taking a parameter.
     */
    var todoDetails: TodoDetails? = null
    /**
     * Overwritten in both branches of onCreate. In learning-path mode it ends up equal to
     * activityId.
     */
    var todoId: String? = ""

    lateinit var attachmentAdapter: MaterialsAdapter
    lateinit var lockedAdapter: PrerequisiteAdapter
    /**
     * Shared across calls to showTodoDetails and handed whole to lockedAdapter.setPrerequisites.
     * Entries are only ever appended to it in this class.
     */
    val prerequisiteList = ArrayList<LearningPathPrerequisite>()
    /**
     * Decides both the data source in onCreate and whether showTodoDetails shows the item's name
     * or its title.
     */
    var fromLearningPath: Boolean? = false
    var activityId: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set through data binding first, so that findViewById below can find
        // mainLayout in the inflated layout.
        binding = DataBindingUtil.setContentView(this, R.layout.todo_activity_detail)
        todoId = intent.getStringExtra("todoId")
        val mainLayout: View? = findViewById(R.id.mainLayout)

        CommonUtils.adjustRootView(this@TodoActivityDetails, mainLayout)

        activityId = intent.getStringExtra("activityId")
        fromLearningPath = intent.getBooleanExtra("fromLearningPathActivity", false)
        if (fromLearningPath == true) {
            todoId = activityId
            if (todoId != null) {
                // Loads the activity details through the view model's repository as LiveData
                val repository = learningPathViewModel.repository
                performGetOperation { ActivityDetailsAction(repository, activityId!!)() }
                    .observe(this@TodoActivityDetails, ScreenObserver(this@TodoActivityDetails, 11))
            }
        } else {
            // Read again because this branch does not depend on the earlier read.
            todoId = intent.getStringExtra("todoId")
            if (todoId != null) {
                // Observed with this activity as the lifecycle owner, so updates stop when the
                // screen is destroyed.
                feedViewModel.loadTodoDetails(todoId!!)
                    .observe(this@TodoActivityDetails, TodoDetailsObserver(this@TodoActivityDetails, 0))
            }
        }

        binding?.shareImage?.setOnClickListener(ClickDispatcher(this@TodoActivityDetails, 9))

        binding?.backImage?.setOnClickListener(ClickListener(this@TodoActivityDetails, 9))

        // The action layout and the title text share one listener type and are told apart only by
        // the second argument, 0 versus 1.
        binding?.actionLayout?.setOnClickListener(TodoActionClickListener(this@TodoActivityDetails, 0))

        binding?.titleText?.setOnClickListener(TodoActionClickListener(this@TodoActivityDetails, 1))

        // Created here, before any data arrives, because showTodoDetails calls setPrerequisites on
        // it. If that call came before onCreate, the lateinit access would throw.
        lockedAdapter = PrerequisiteAdapter(CallbackHandler(this@TodoActivityDetails, 10))
        binding?.optionList?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = lockedAdapter
        }
    }

    /**
     * Lint is suppressed because several labels are built by concatenating strings instead of
     * using formatted resources.
     */
    @SuppressLint("SetTextI18n")
    fun showTodoDetails(todoDetails: TodoDetails?) {

        // Stored for checkPoCVisibility, which runs at the end of this method.
        this.todoDetails = todoDetails

        binding?.progressLayout?.visibility = View.GONE
        binding?.detailLayout?.visibility = View.VISIBLE


        // Learning-path activities show their name, while feed to-dos show their title.
        if (fromLearningPath == true) {
            binding?.labelOne?.text = todoDetails?.name
        } else {
            binding?.labelOne?.text = todoDetails?.title
        }

        // A fresh adapter is made on each call and starts empty. It is attached to answerList only
        // when there are materials.
        attachmentAdapter = MaterialsAdapter()
        attachmentAdapter.items = emptyList()

        // Null materials become an empty list, so both null and empty hide the card and the list.
        if ((todoDetails?.materials ?: emptyList()).isNullOrEmpty()) {
            binding?.cardLayout?.visibility = View.GONE
            binding?.answerList?.visibility = View.GONE
        } else {
            binding?.cardLayout?.visibility = View.VISIBLE
            binding?.answerList?.visibility = View.VISIBLE
            binding?.answerList?.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = attachmentAdapter
            }
            attachmentAdapter.items = todoDetails?.materials ?: emptyList()
            attachmentAdapter.notifyDataSetChanged()
        }

        // The reopen line reads: resolve request, who reopened it, the "on" word, and the reopen
        // date converted from yyyy-MM-dd to dd MMM yyyy.
        if (todoDetails?.isReopened == true) {
            binding?.listLayout?.visibility = View.VISIBLE
            binding?.labelTwo?.text = getString(R.string.request_for_resolve) + " " + todoDetails.reopenInfo?.reopenedBy + " " + getString(
                R.string.on_txt
            ) + " " + TimeUtils.convertDateFormat(
                todoDetails.reopenInfo?.reopenedOn,
                "yyyy-MM-dd",
                "dd MMM yyyy"
            )
            binding?.labelThree?.text = todoDetails.reopenInfo?.reason
        } else {
            binding?.listLayout?.visibility = View.GONE
        }

        // The footer shows only when proof of completion is required. The header's bottom layout
        // and titleText are hidden in both branches, and later steps may show them again.
        if (todoDetails?.isProofOfCompletionRequired == true) {
            binding?.footerLayout?.visibility = View.VISIBLE
            binding?.includedHeader?.bottomLayout?.visibility = View.GONE
            binding?.titleText?.visibility = View.GONE
        } else {
            binding?.footerLayout?.visibility = View.GONE
            binding?.includedHeader?.bottomLayout?.visibility = View.GONE
            binding?.titleText?.visibility = View.GONE
        }

        // A completed item that needed proof replaces the footer with the "completed on" message.
        if (todoDetails?.isProofOfCompletionRequired == true && todoDetails.isCompleted == true) {
            binding?.includedHeader?.bottomLayout?.visibility = View.VISIBLE
            binding?.includedHeader?.messageText?.text =
                getString(R.string.completed_on) + " " + TimeUtils.convertDateFormat(
                    todoDetails.completedOn,
                    "yyyy-MM-dd",
                    "dd MMM yyyy"
                )
            binding?.titleText?.visibility = View.GONE
            binding?.footerLayout?.visibility = View.GONE
        } else {
            binding?.includedHeader?.bottomLayout?.visibility = View.GONE
            binding?.titleText?.visibility = View.GONE
        }

        // With prerequisites the banner is shown and labelFour gets the locked text whether or not
        // the list is empty. prerequisiteNames only feeds its own emptiness check, and that check
        // passes whenever the loop ran.
        if (todoDetails?.hasLearningPathPrerequisite == true) {
            binding?.bannerLayout?.visibility = View.VISIBLE
            if (todoDetails.learningPathPrerequisite != null) {
                var prerequisiteNames = ""
                var data = ""
                if (todoDetails.learningPathPrerequisite!!.isNotEmpty()) {

                    for (prereq in todoDetails.learningPathPrerequisite!!) {
                        prerequisiteNames = prerequisiteNames + prereq.lpName + ", "
                    }
                    if (prerequisiteNames.isNotEmpty()) {
                        binding?.labelFour?.text = getString(R.string.locked)

                    }

                } else {
                    binding?.labelFour?.text = getString(R.string.locked)
                }

                // Each prerequisite is copied as a new LearningPathPrerequisite made from lpId and
                // lpName and appended to the shared list. parentType is set to the same value on
                // every pass.
                for (prereq in todoDetails.learningPathPrerequisite!!) {
                    data = data + prereq.lpName + ", "
                    if (data.isNotEmpty()) {
                        data = StringUtils2.dropLast(2, data)
                    }
                    lockedAdapter.parentType = "hasLearningPathPrerequisite"
                    prerequisiteList.add(LearningPathPrerequisite(prereq.lpId, prereq.lpName))
                }
                lockedAdapter.setPrerequisites(prerequisiteList)
            }

            // While prerequisites exist, the title action and the bottom header are disabled and
            // drawn at half opacity.
            binding?.titleText?.isEnabled = false
            binding?.includedHeader?.bottomLayout?.isEnabled = false
            binding?.titleText?.alpha = .5f
            binding?.includedHeader?.bottomLayout?.alpha = .5f
        } else if (todoDetails?.hasLearningPathPrerequisite == false && todoDetails.learningPath?.id != null) {
            binding?.bannerLayout?.visibility = View.VISIBLE
            binding?.labelFour?.setTextColor(getColor(R.color.black))
            binding?.labelFour?.text = getString(R.string.imported_learning_path)
            val lp = LearningPathPrerequisite(
                todoDetails.learningPath!!.id!!.toInt(),
                todoDetails.learningPath!!.name
            )
            binding?.bannerLayout?.setBackgroundResource(R.drawable.imported_learning_path)
            prerequisiteList.add(lp)
            lockedAdapter.parentType = "isLearningPath"
            lockedAdapter.setPrerequisites(prerequisiteList)

        } else {
            binding?.bannerLayout?.visibility = View.GONE
        }

        // The toolbar is shown only when the item is not completed, was assigned by the logged-in
        // user, and has no learning path id. For example, a completed item hides it even if the
        // user assigned it.
        if (todoDetails?.isCompleted != true) {
            if (todoDetails?.isAssignedByLoggedInUser == true) {
                if (todoDetails.learningPath?.id != null) {
                    binding?.toolbarLayout?.visibility = View.GONE
                } else {
                    binding?.toolbarLayout?.visibility = View.VISIBLE
                }
            } else {
                binding?.toolbarLayout?.visibility = View.GONE
            }
        } else {
            binding?.toolbarLayout?.visibility = View.GONE
        }

        // A completed item that did not need proof shows the "completed on" message.
        // checkPoCVisibility repeats this rule.
        if (todoDetails?.isCompleted == true && todoDetails.isProofOfCompletionRequired == false) {
            binding?.includedHeader?.bottomLayout?.visibility = View.VISIBLE
            binding?.includedHeader?.messageText?.text =
                getString(R.string.completed_on) + " " + TimeUtils.convertDateFormat(
                    todoDetails.completedOn,
                    "yyyy-MM-dd",
                    "dd MMM yyyy"
                )
        }

        if (todoDetails?.isMandatory == true) {
            binding?.labelFive?.visibility = View.VISIBLE
        } else {
            binding?.labelFive?.visibility = View.GONE
        }

        // The HTML description is rendered in blue on white through WebTextBuilder and loaded into
        // bodyWeb.
        val builder = WebTextBuilder()
        builder.setTextColor(CommonUtils.getColorCompat(this@TodoActivityDetails, R.color.blue_client))
        builder.setBackgroundColor(CommonUtils.getColorCompat(this@TodoActivityDetails, R.color.white))
        builder.content = todoDetails?.description
        val params: WebTextParams = builder.build()

        binding?.bodyWeb?.loadHtml(params)

        // Each tag becomes a new Chip added to chipGroup, and existing chips are not removed
        // first. If tags is null, the group is left as it is.
        todoDetails?.tags?.let { tags ->
            if (tags.isNotEmpty()) {
                binding?.chipGroup?.visibility = View.VISIBLE
                for (element in tags) {
                    val tag = Chip(this)
                    tag.text = element.name
                    tag.setTextColor(ContextCompat.getColor(this, R.color.black1))
                    tag.chipBackgroundColor = ContextCompat.getColorStateList(this, R.color.chip_background)
                    tag.setTextAppearanceResource(R.style.CustomChipTextStyle)
                    tag.setEnsureMinTouchTargetSize(false)
                    binding?.chipGroup?.addView(tag)
                }
            } else {
                binding?.chipGroup?.let { CommonUtils.hide(it) }
            }
        }

        // "0" maps to low in green and "1" to medium in yellow. Any other value, including null or
        // empty, falls through to high in red.
        if (todoDetails?.priority == "0") {
            binding?.labelSix?.setText(R.string.low)
            binding?.labelSix?.setTextColor(ContextCompat.getColor(this, R.color.green33))
        } else if (todoDetails?.priority == "1") {
            binding?.labelSix?.setText(R.string.medium)
            binding?.labelSix?.setTextColor(ContextCompat.getColor(this, R.color.yellow))
        } else {
            binding?.labelSix?.setText(R.string.high)
            binding?.labelSix?.setTextColor(ContextCompat.getColor(this, R.color.red))
        }

        // With no priority, closeImage is hidden and tagsLayout gets a 30-pixel left margin, with
        // the other margins set to zero.
        if (todoDetails?.priority.isNullOrEmpty()) {
            binding?.closeImage?.visibility = View.GONE
            val params = binding?.tagsLayout?.layoutParams as (ViewGroup.MarginLayoutParams)
            // Left margin only
            params.setMargins(30, 0, 0, 0)
            binding?.tagsLayout?.layoutParams = params
        }

        // With no due date, tagsLayout is hidden and infoLayout gets the same 30-pixel left
        // margin.
        if (todoDetails?.dueDate.isNullOrEmpty()) {
            binding?.tagsLayout?.visibility = View.GONE
            val params = binding?.infoLayout?.layoutParams as (ViewGroup.MarginLayoutParams)
            // Left margin only
            params.setMargins(30, 0, 0, 0)
            binding?.infoLayout?.layoutParams = params
        }

        // The due date is parsed as yyyy-MM-dd and shown as dd MMM yyyy. If the date is null or
        // parsing yields null, the text is set to null.
        binding?.dateText?.text =
            todoDetails?.dueDate?.let {
                TimeUtils.parseDate(it, "yyyy-MM-dd")
            }?.let { TimeUtils.formatDate("dd MMM yyyy", it) }
        binding?.timeText?.text = todoDetails?.assignedBy

        // Runs last so that its visibility choices override the ones made above.
        checkPoCVisibility()
    }

    /**
     * Applies only when proof is not required. If the item is not completed, the title action
     * shows. If isCompleted is true or null, the completion message shows instead. When proof is
     * required, nothing here changes.
     */
    private fun checkPoCVisibility() {
        if (todoDetails?.isCompleted == false) {
            if (todoDetails?.isProofOfCompletionRequired == false) {
                binding?.titleText?.visibility = View.VISIBLE
                binding?.includedHeader?.bottomLayout?.visibility = View.GONE
            }
        } else if (todoDetails?.isProofOfCompletionRequired == false) {
            binding?.titleText?.visibility = View.GONE
            binding?.includedHeader?.bottomLayout?.visibility = View.VISIBLE
            binding?.includedHeader?.messageText?.text =
                getString(R.string.completed_on) + " " + TimeUtils.convertDateFormat(
                    todoDetails?.completedOn,
                    "yyyy-MM-dd",
                    "dd MMM yyyy"
                )
        }
    }

    /**
     * Any ReloadData posted on the default bus rebuilds the activity, which reloads the data from
     * the same intent.
     */
    @Subscribe
    fun onReceive(reloadData: ReloadData) {
        recreate()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, and the isRegistered guard avoids
        // registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering happens only in onDestroy, so events still arrive while the activity is
        // stopped.
        EventBus.getDefault().unregister(this)
    }
}
