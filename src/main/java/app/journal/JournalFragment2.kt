package app.journal

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrenor.upskill.R
import app.data.callAPI
import app.databinding.EmptyListBinding
import app.observers.ResultObserver
import app.util.Constants
import app.util.showToast
import com.syrenor.upskill.model.Course
import com.syrenor.upskill.model.CourseDetailResponse
import com.syrenor.upskill.model.ReloadData
import com.syrenor.upskill.view.course.MyCourseDetailsActivity
import com.syrenor.upskill.view.journal.JournalVM
import com.syrenor.upskill.view.todo.TodoActivityDetails
import dagger.hilt.android.AndroidEntryPoint
import dashboard.TodoAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class JournalFragment2 : HiltFragmentBase() {

    /**
     * Scoped to this fragment; its repository serves both the journal fetch and the per-item
     * course fetch.
     */
    private val journalViewModel : JournalVM by viewModels()

    /**
     * Set only from the "id" argument. When it is null or empty, nothing loads and reload events
     * do nothing. The notes click passes it through toString(), so a null id reaches
     * JournalNotesActivity as the text "null".
     */
    var journalId: String? = null
    private var binding: EmptyListBinding? = null

    /**
     * Built when the fragment is constructed, but its handlers call requireContext and
     * startActivity, so they only work while the fragment is attached. onCompleteClick does
     * nothing.
     */
    val adapter = TodoAdapter(
        onEditClick = { todoItem ->
            if(todoItem.type == Constants.TYPE_COURSE) {
                // A course item with a null or empty typeId is ignored, and no request is made.
                if(todoItem.typeId.isNullOrEmpty().not()) {
                    val typeId = todoItem.typeId!!
                    // Each tap starts a new request with its own observer, bound to the fragment's
                    // lifecycle.
                    callAPI {
                        journalViewModel.repository.todoItem(typeId)
                    }.observe(this@JournalFragment2) {
                        // Null emissions are skipped, so the loading state stays as it was.
                        if (it == null) return@observe
                        when (it.status) {
                            app.data.Status.LOADING -> showLoading()
                            app.data.Status.ERROR -> {
                                dismissLoading()

                                val message = it.error?.message

                                // Shows the server's message when it has one; otherwise the
                                // generic "something went" string.
                                if (message.isNullOrEmpty().not())
                                    requireContext().showToast(message!!)
                                else
                                    requireContext().showToast(getString(R.string.something_went))

                            }
                            app.data.Status.SUCCESS -> {
                                dismissLoading()

                                val response = it.data

                                // A null result leaves courseExtra null, and the details screen still
                                // opens with a null "course" extra.
                                val course = response?.result as CourseDetailResponse?
                                var courseExtra: Course? = null
                                if (course != null) {
                                    courseExtra = Course(
                                        course.id!!,
                                        course.name!!,
                                        course.image ?: "",
                                        course.isPublished,
                                        course.isArchived,
                                        course.isCourseCompleted,
                                        "",
                                        course.type!!,
                                        "",
                                        course.imageUrl!!,
                                        course.imageUrl!!,
                                        course.status,
                                        course.categoryName!!,
                                        course.levelName,
                                        todoItem.courseProgress?.toInt(),
                                        course.status.toBoolean(),
                                        course.accessRight,
                                        course.isLocked,
                                        course.isOverDue,
                                        course.creditScore
                                    )
                                }
                                // FLAG_ACTIVITY_NEW_TASK is added, so the details screen starts in
                                // a new task.
                                startActivity(
                                    Intent(
                                        this@JournalFragment2.activity,
                                        MyCourseDetailsActivity::class.java
                                    )
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        .putExtra("course", courseExtra)
                                )
                            }
                            else -> {}
                        }
                    }
                }
            }else if(todoItem.type == Constants.TYPE_ACTIVITY)
            {
                val start = Intent(activity, TodoActivityDetails::class.java)
                start.putExtra("todoId", todoItem.id.toString())
                startActivity(start)
            }
        }, onCompleteClick = {}
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The full-screen theme works together with the show listener set in onViewCreated.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment system adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.empty_list,
            container, false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, the recycler view gets no layout manager or adapter and nothing
        // loads.
        arguments?.let {
            journalId = it.getString("id")

            it.getString("name")
            it.getString("image")
            it.getString("description")
            it.getBoolean("isConf")

            binding?.recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding?.recyclerView?.adapter = adapter
            if(journalId.isNullOrEmpty().not())
                loadJournal(journalId!!)
        }

        // make the dialog to take the full screen
        dialog?.setOnShowListener(DialogShowListener(this, 0))

        // A tap on the empty-state text opens the notes screen for this journal.
        binding?.emptyText?.setOnClickListener {
            this@JournalFragment2.activity?.let {
                JournalNotesActivity.startActivity(it, journalId.toString())
            }
        }
    }

    /**
     * Called from onViewCreated and on every reload event, and each call adds another observer.
     */
    fun loadJournal(id: String)
    {
        callAPI {
            journalViewModel.repository.fetchJournal(id)
        }.observe(this@JournalFragment2, ResultObserver(this@JournalFragment2, 2))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onStart, so events can still arrive while the fragment is
        // stopped but not yet destroyed.
        EventBus.getDefault().unregister(this)
    }
    /**
     * EventBus may deliver this on the posting thread, so the reload is moved to the UI thread. If
     * the fragment has no activity, the event is dropped.
     */
    @Subscribe
    fun onReceive(reloadData: ReloadData) {
        activity?.runOnUiThread {
            if(journalId.isNullOrEmpty().not())
                loadJournal(journalId!!)
        }
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check is needed because onStart runs again after each stop, and
        // EventBus throws on a duplicate register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}
