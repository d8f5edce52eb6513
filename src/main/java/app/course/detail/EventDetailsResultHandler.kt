package app.course.detail

import android.view.View
import androidx.core.content.ContextCompat
import app.data.Resource
import app.data.Status
import app.ui.leftCornersModel
import app.ui.rightCornersBuilder
import app.util.EventRegistrationHelper
import app.util.PreferencesHelper
import app.util.WebTextBuilder
import app.util.colorToHex
import app.util.hide
import app.util.loadCircle
import app.util.loadShapeable
import app.util.show2
import app.util.showToast
import com.google.android.material.chip.Chip
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.Event
import com.syrenor.upskill.view.course.EventsDetailsActivity
import com.syrenor.upskill.view.course.FunctionObserver
import datetime.TimeUtils
import java.util.Locale

class EventDetailsResultHandler(private val activity: EventsDetailsActivity) :
    (Resource<*>) -> Unit {
    override operator fun invoke(resource: Resource<*>) {
        when (resource.status) {
            Status.ERROR -> {
                activity.dismiss()
                // A 404 is handled before the error message is looked at, so it never produces a
                // toast; the footer is hidden so that only the deleted-item panel stays visible.
                if (resource.code == 404) {
                    activity.binding?.deleteItem?.badgeImage?.setImageResource(R.drawable.ic_delete)
                    activity.binding?.deleteItem?.subtitleText?.text =
                        activity.getString(R.string.text_delete_default_message)
                    activity.binding?.deleteItem?.titleText?.text =
                        activity.getString(R.string.text_delete_default_title)
                    // The avatar image comes from the value stored under the "image" preference
                    // key rather than from the response.
                    activity.binding?.deleteItem?.avatarImage?.loadCircle(
                        PreferencesHelper.getString(
                            "image",
                            ""
                        )
                    )
                    activity.binding?.deleteItem?.rootLayout?.visibility = View.VISIBLE
                    activity.binding?.footerLayout?.visibility = View.GONE
                } else if (resource.error != null) {
                    if (!resource.error.message.isNullOrEmpty()) showToast(
                        activity,
                        resource.error.message
                    ) else showToast(
                        activity,
                        activity.getString(R.string.error_unknown)
                    )
                } else {
                    showToast(
                        activity,
                        activity.getString(R.string.error_unknown)
                    )
                }
            }
            Status.LOADING -> {
                activity.show()
            }
            Status.SUCCESS -> {
                if (!activity.fromTodo) activity.dismiss()
                val data = resource.data as ApiResponse<Event>?
                activity.event = data?.result!!
                EventRegistrationHelper.fromValue(data.result.can?.register)
                val event = data.result
                activity.binding?.hintText?.text =
                    activity.resources.getString(R.string.text_description)
                // participationStatus is copied into isLoaded, which later picks showLoadingView
                // or showContentView and decides which text view gets the closed-registration
                // styling.
                activity.isLoaded = data.result.participationStatus

                // A single radius from the avatar_radius_xlarge dimension is passed to both corner
                // helpers that shape the avatar.
                val radius: Float = activity.resources
                    .getDimension(R.dimen.avatar_radius_xlarge)

                this.activity.binding?.avatar?.shapeAppearanceModel =
                    this.activity.binding!!.avatar.rightCornersBuilder(
                        0,
                        radius,
                        0,
                        radius
                    ).leftCornersModel(0, radius, 0, radius)

                activity.binding?.avatar?.loadShapeable(
                    event.imageUrl,
                    R.drawable.img_event_placeholder
                )
                activity.binding?.labelText?.text = event.name
                // The date goes from "yyyy-MM-dd" to "dd MMM yyyy", and the chain yields null if
                // the date is missing or does not parse.
                activity.binding?.subtitleText?.text =
                    event.date?.let { TimeUtils.parseUtcDate(it, "yyyy-MM-dd") }
                        ?.let { TimeUtils.formatDate("dd MMM yyyy", it) }
                // Each time is parsed as 24-hour "HH:mm" and shown in 12-hour form with an
                // upper-cased marker, for example "14:30" becomes "02:30 PM".
                activity.binding?.timeText?.text = "${
                    event.startTime?.let { TimeUtils.parseDate(it, "HH:mm") }
                        ?.let { TimeUtils.formatDate("hh:mm a", it) }
                        ?.uppercase(Locale.getDefault())
                } - ${
                    event.endTime?.let { TimeUtils.parseDate(it, "HH:mm") }
                        ?.let { TimeUtils.formatDate("hh:mm a", it) }
                        ?.uppercase(Locale.getDefault())
                }"
                // Passing false makes the comparison case-sensitive, so a value such as "Online"
                // falls through to the last branch and is shown as is.
                if (event.type.equals("online", false)) {
                    activity.binding?.dateText?.text =
                        activity.resources.getString(R.string.text_online)
                } else if (event.type.equals("offline", false)
                ) {
                    activity.binding?.dateText?.text =
                        activity.resources.getString(R.string.text_offline)
                } else {
                    activity.binding?.dateText?.text = event.type.toString()
                }
                // The mandatory text and the badge are both shown or both hidden together.
                if (event.isMandatory) {
                    activity.binding?.statusText?.text =
                        activity.resources.getString(R.string.text_mandatory)
                    activity.binding?.statusText?.visibility = View.VISIBLE
                    activity.binding?.badge?.visibility = View.VISIBLE
                } else {
                    activity.binding?.statusText?.visibility = View.GONE
                    activity.binding?.badge?.visibility = View.GONE
                }
                // The description is rendered as HTML, with the card background and primary text
                // colours passed as hex strings.
                val params = WebTextBuilder().apply {
                    setBackgroundColor(activity.colorToHex(R.color.card_background))
                    setTextColor(activity.colorToHex(R.color.text_primary))
                    content = event.description
                }.build()
                this.activity.binding?.descriptionText?.loadHtml(params)
                // Tapping the divider closes the screen.
                this.activity.binding?.divider?.setOnClickListener {
                    activity.finish()
                }
                // One chip is created per tag and appended to tagGroup, and each chip reports its
                // own taps to onTagClicked; with no tags the whole body layout is hidden.
                if (event.tags.isNotEmpty()) {
                    this.activity.binding?.bodyLayout?.show2()
                    for (text: String in event.tags) {
                        val chip = Chip(activity)
                        chip.text = text
                        chip.setTextColor(
                            ContextCompat.getColor(activity, R.color.text_secondary)
                        )
                        chip.chipBackgroundColor =
                            ContextCompat.getColorStateList(activity, R.color.chip_background)
                        chip.setTextAppearanceResource(R.style.CustomChipStyle)
                        chip.setEnsureMinTouchTargetSize(false)
                        this.activity.binding?.tagGroup?.addView(chip)
                        chip.setOnClickListener {
                            activity.onTagClicked(chip)
                        }
                    }
                } else {
                    this.activity.binding?.bodyLayout?.hide()
                }
                if (activity.isLoaded) {
                    activity.showLoadingView()
                    // The registration code is mapped through EventRegistrationHelper; only the
                    // closed and unavailable results change styling, and any other result keeps
                    // the layout's defaults.
                    if (EventRegistrationHelper.fromValue(event.can?.register) == EventRegistrationHelper.ERR_REGISTRATION_CLOSED ||
                        EventRegistrationHelper.fromValue(event.can?.register) == EventRegistrationHelper.ERR_EVENT_UNAVAILABLE
                    ) {
                        this.activity.binding?.captionText?.setBackgroundResource(
                            R.drawable.background_caption
                        )
                        this.activity.binding?.captionText?.setTextColor(
                            ContextCompat.getColor(activity, R.color.danger)
                        )
                    }
                } else {
                    // With participation false, the closed or unavailable styling is applied to
                    // titleText instead of captionText.
                    activity.showContentView()
                    if (EventRegistrationHelper.fromValue(event.can?.register) == EventRegistrationHelper.ERR_REGISTRATION_CLOSED ||
                        EventRegistrationHelper.fromValue(event.can?.register) == EventRegistrationHelper.ERR_EVENT_UNAVAILABLE
                    ) {
                        activity.binding?.titleText?.setBackgroundResource(
                            R.drawable.background_uncompleted
                        )
                        activity.binding?.titleText?.setTextColor(
                            ContextCompat.getColor(activity, R.color.success)
                        )
                    }
                }
                // Both controls send the same event to clickEvent, whichever one is visible.
                this.activity.binding?.titleText?.setOnClickListener {
                    activity.clickEvent(event)
                }
                this.activity.binding?.captionText?.setOnClickListener {
                    activity.clickEvent(event)
                }
                if (activity.fromTodo) {
                    val todoDetails = activity.viewModel.loadTodoDetails(
                        activity.todoId
                    )
                    todoDetails.observe(
                        activity,
                        FunctionObserver { resource ->
                            resource?.let { EventDetailsStateHandler(activity).invoke(it) }
                        }
                    )
                } else {
                    activity.binding?.footerLayout?.visibility = View.VISIBLE
                    activity.binding?.deleteItem?.rootLayout?.visibility = View.GONE
                }
            }
            Status.NONE -> {
                // A NONE status reaching this handler ends in an exception rather than being
                // ignored.
                throw NoWhenBranchMatchedException()
            }
        }
    }

}
