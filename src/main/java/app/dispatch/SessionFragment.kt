package app.dispatch

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.assignment.InstructorAdapter
import app.course.data.CourseRepository
import app.course.data.VisitCourseCoroutine
import app.data.callAPI
import app.databinding.SessionBinding
import app.listeners.MaterialListener
import app.observers.ClickHandler2
import app.util.CommonUtils
import app.util.SecondariesMapperTwo
import androidx.lifecycle.Observer
import app.util.WebTextBuilder
import com.google.gson.JsonObject
import com.syrenor.upskill.R
import com.syrenor.upskill.model.CoursePrimary
import com.syrenor.upskill.model.CourseSecondary
import com.syrenor.upskill.model.CourseSession
import com.syrenor.upskill.model.WebTextParams
import com.syrenor.upskill.view.learn.viewmodel.SessionVM
import dagger.hilt.android.AndroidEntryPoint
import datetime.TimeUtils

@AndroidEntryPoint
class SessionFragment : GlobalSearchEventsFragment() {

    private var binding: SessionBinding? = null

    var secondaryId: String? = null

    private var groupList: ArrayList<CoursePrimary>? = null

    private var session: CourseSession? = null

    private val sessionViewModel: SessionVM by viewModels()

    var listener: MaterialListener? = null

    private var showDone: Boolean = false

    private var showNext: Boolean = false

    private var showPrev: Boolean = false

    private var title: String? = null

    private val adapter = InstructorAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This throws ClassCastException if the host activity does not implement MaterialListener.
        listener = activity as MaterialListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing keys leave the defaults: null for the strings and lists, false for the flags.
        arguments?.let {
            with(it) {
                session = getSerializable("session") as CourseSession?
                groupList = getSerializable("group_list") as ArrayList<CoursePrimary>?
                secondaryId = getString("secondary_id")
                showDone = getBoolean("show_done")
                showNext = getBoolean("show_next")
                showPrev = getBoolean("show_prev")
                title = getString("title")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_session, group, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.viewModel = sessionViewModel

        // Session of the secondary item with the current id, if any
        val session: CourseSession? = if (secondaryId != null && groupList != null) {
            groupList
                ?.asSequence()
                ?.flatMap(SecondariesMapperTwo)
                ?.find { secondary: CourseSecondary? ->
                    secondaryId.equals(secondary?.structureSecondaryId)
                }
                ?.session
        } else {
            null
        }
        session?.let {
            when (session.isOpen) {
                false -> {
                    binding?.actionLayout?.visibility = GONE
                    binding?.infoLayout?.visibility = VISIBLE
                    binding?.headerInclude?.contentLayout?.visibility = VISIBLE
                }
                true -> {
                    binding?.actionLayout?.visibility = VISIBLE
                    binding?.infoLayout?.visibility = GONE
                    binding?.headerInclude?.contentLayout?.visibility = GONE
                }
            }
        }
        binding?.headerInclude?.titleText?.setOnClickListener(
            ClickHandler2(this, 8)
        )
        binding?.dateText?.text = title
        sessionViewModel.sessionState = listener
        binding?.apply {
            itemsList.layoutManager = LinearLayoutManager(itemsList.context)
            // The RecyclerView's own size does not depend on how many instructors it holds.
            itemsList.setHasFixedSize(true)
            itemsList.adapter = adapter
        }

        // This uses the session from the arguments, which the local above shadows. sessionId and
        // the flags are set only when that argument exists.
        this.session?.let {
            sessionViewModel.sessionId = secondaryId
            with(sessionViewModel) {
                // postValue applies on the main thread later, so observers see these values after
                // this method returns.
                sessionErrorLive.postValue(this@SessionFragment.showDone)
                sessionDataLive.postValue(this@SessionFragment.showNext)
                sessionLoadingLive.postValue(this@SessionFragment.showPrev)
            }

            binding?.scoreText?.text = it.name
            val location: String? = it.location?.location
            val type: String = when {
                location == null -> ""

                // The match ignores case. Online sessions have no address, so the address line is
                // hidden.
                location.equals("online", ignoreCase = true) -> {
                    binding?.timeText?.text = CommonUtils.parseHtml(location)
                    binding?.durationText?.visibility = GONE

                    (getString(R.string.online))
                }

                else -> {
                    binding?.timeText?.text = CommonUtils.parseHtml(location)
                    binding?.durationText?.visibility = VISIBLE
                    binding?.durationText?.text = CommonUtils.parseHtml(it.location?.address)
                    (getString(R.string.offline))
                }
            }

            // Dates go from yyyy-MM-dd to dd MMM yyyy, and times from HH:mm to 12-hour form, so
            // "14:05" becomes "02:05 PM".
            val date: String? = it.date
                ?.let { text -> TimeUtils.parse(text, "yyyy-MM-dd") }
                ?.let { parsed -> TimeUtils.format("dd MMM yyyy", parsed) }
            val startTime: String? = it.startTime
                ?.let { text -> TimeUtils.parse(text, "HH:mm") }
                ?.let { parsed -> TimeUtils.format("hh:mm a", parsed) }
            val endTime: String? = it.endTime
                ?.let { text -> TimeUtils.parse(text, "HH:mm") }
                ?.let { parsed -> TimeUtils.format("hh:mm a", parsed) }

            // The type prefix is coloured over 0 to type.length + 1 to take in the following
            // space. "Online" covers 0..7. An empty type (no location) colours only the leading
            // space.
            val spans = SpannableString("$type $date, $startTime - $endTime")
            // Colour the location type and the space after it
            context?.let { ctx ->
                val color = ContextCompat.getColor(ctx, R.color.black)
                spans.setSpan(
                    ForegroundColorSpan(color),
                    0,
                    type.length + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            binding?.countText?.text = spans

            it.description?.let { description ->
                context?.let { ctx ->
                    val builder = WebTextBuilder()
                    builder.setBackgroundColor(CommonUtils.getColor(ctx, R.color.white))
                    builder.setTextColor(CommonUtils.getColor(ctx, R.color.new_gray_text))
                    builder.content = description
                    val params: WebTextParams = builder.build()
                    binding?.descriptionText?.loadHtml(params)
                }
            }

            // With no URL, both the label and the value are hidden.
            it.url?.let { url ->
                binding?.statusText?.text = url
            } ?: run {
                binding?.titleText?.visibility = GONE
                binding?.statusText?.visibility = GONE
            }

            // This replaces the adapter's list. A null instructor list keeps the current contents.
            it.instructors?.let { instructorList ->
                adapter.instructors.clear()
                adapter.instructors.addAll(instructorList)
                adapter.notifyDataSetChanged()
            }
            adapter.notifyDataSetChanged()
        }

        val completedBody = JsonObject()
        // sessionId is filled only inside the session-argument block above. Otherwise it is still
        // whatever the view model holds.
        completedBody.addProperty("structure_secondary_id", sessionViewModel.sessionId)
        completedBody.addProperty("is_completed", false)
        val repository: CourseRepository = sessionViewModel.repository
        // The result is observed with viewLifecycleOwner, so its callback stops once this view is
        // destroyed.
        callAPI { VisitCourseCoroutine(repository, completedBody)() }
            .observe(
                viewLifecycleOwner,
                Observer(IgnoreResultHandler())
            )
    }

}
