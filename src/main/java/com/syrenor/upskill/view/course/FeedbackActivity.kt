/*
 * Runs a feedback form as a series of screens, one question at a time. onCreate reads the course
 * details from the intent, wires the navigation controls and, when both ids are present, observes
 * the form LiveData from the view model through a FeedbackFormHandler. showCurrentQuestion draws
 * the question at the 1-based currentQuestion. It shows an option list for choice and rating
 * questions and a text box for all other types, and restores any earlier answer. Option clicks go
 * through saveAnswer into the answers map, keyed by question id. goToNextQuestion will not move
 * past a mandatory question whose currentAnswer is empty.
 */
package com.syrenor.upskill.view.course

import app.course.adapter2.OptionsAdapter
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrenor.upskill.R
import com.syrenor.upskill.model.FeedBackAnswers
import com.syrenor.upskill.model.FeedbackForm
import com.syrenor.upskill.model.Options
import com.syrenor.upskill.view.course.viewmodel.FeedbackViewModel
import com.syrenor.upskill.view.custom.USTextView
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ListScreenBinding2
import app.course.detail.FeedbackClickListener
import app.course.detail.FeedbackDialogClickListener
import app.course.detail.FeedbackFormHandler
import app.course.detail.FeedbackHiltBase
import app.course.detail.FeedbackSubmitListener
import app.course.detail.FeedbackTextWatcher
import app.util.CommonUtils
import app.util.PreferencesHelper

/**
 * Hilt injects this activity, and the viewModels() delegate scopes the view model to it.
 */
@AndroidEntryPoint
class FeedbackActivity : FeedbackHiltBase() {

    val viewModel: FeedbackViewModel by viewModels()

    /**
     * Stays null until onCreate inflates the layout, so every view access uses safe calls.
     */
    var binding: ListScreenBinding2? = null
    /**
     * A new adapter replaces this one each time setupOptionsAdapter runs.
     */
    var optionsAdapter: OptionsAdapter? = null

    var feedbackForm: FeedbackForm? = null
    var courseId: String? = null
    var feedbackId: String? = null
    var courseCategory: String? = null
    var courseLevel: String? = null
    /**
     * A 1-based position in the question list, so the list index is always currentQuestion - 1; it
     * never goes below 1 here.
     */
    var currentQuestion = 1
    /**
     * Holds the answer for the question on screen, and an empty string means unanswered;
     * showCurrentQuestion reloads it from answers each time it runs.
     */
    var currentAnswer: String = ""
    /**
     * Holds one entry per question id, and a later answer to the same question replaces the
     * earlier one.
     */
    val answers = HashMap<Int, FeedBackAnswers>()
    /**
     * Being lazy, the same watcher instance is removed and added again in showCurrentQuestion.
     */
    private val feedbackTextWatcher by lazy { FeedbackTextWatcher(this) }
    /** A handler function as a LiveData observer, for the handlers this screen's calls report to. */
    class LiveDataObserverWrapper<T>(private val function: (T) -> Unit) : Observer<T> {
        /**
         * Forwards each emitted value straight to the wrapped function.
         */
        override fun onChanged(value: T) = function(value)
    }

    companion object {
        /**
         * Serves as the question count whenever the form or its questions are null.
         */
        const val DEFAULT_INT = 0

        // Stores the answer for the current question, keyed by the question id.
        fun saveAnswer(activity: FeedbackActivity, option: Options) {
            // Reads the question currently on screen from the activity's state.
            val feedbackQuestion =
                activity.feedbackForm?.questions?.get(activity.currentQuestion - 1)
            feedbackQuestion?.let {

                val questionId = it.id?.toInt()
                val type = it.type

                val optionId = option.id
                // Choice and rating questions store the clicked option's own text; for example, a
                // rating option named "4" is stored as "4". Every other type stores currentAnswer.
                val answer = when (type) {
                    "multiple_single", "feedback_form_rating_scale" -> option.option
                    else -> activity.currentAnswer
                }


                // Nothing is stored when the id, the type or the answer is missing, so any earlier
                // entry for that question stays.
                if (questionId != null && type != null && !answer.isNullOrEmpty()) {
                    activity.answers[questionId] = FeedBackAnswers(
                        questionType = type,
                        questionId = questionId,
                        optionId = optionId,
                        answerText = answer
                    )
                }
            }
        }
    }
        fun setupOptionsAdapter() {
        // currentAnswer is set before saveAnswer, so the answer is never empty when it is checked
        // there; a null option text becomes the string "null".
        optionsAdapter = OptionsAdapter { option ->
            currentAnswer = option.option.toString()
            saveAnswer(this@FeedbackActivity, option)
        }
        // The list view gets a fresh vertical layout manager along with the new adapter.
        binding?.viewPager?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = optionsAdapter
        }
    }

    fun goToNextQuestion() {
        // Does nothing when the form hasn't arrived or the index has no question.
        val question =
            feedbackForm?.questions?.getOrNull(currentQuestion - 1) ?: return
        var ifEmpty = true
        val answer = currentAnswer
        if (!answer.isNullOrEmpty()) {
            ifEmpty = false
        }
        binding?.addName?.setBackgroundResource(R.drawable.edittext_background_white)
        // A mandatory question with no answer gets a throttled toast, red navigation and a red
        // text box; any other question resets them to the normal style.
        if (question.isMandatory == true && ifEmpty) {
            binding?.originMessenger?.setTextColor(getColor(R.color.light_white))
            CommonUtils.showThrottledToast(this, getString(R.string.cannot_left_blank))
            setErrorNavColor()
            binding?.addName?.setBackgroundResource(R.drawable.edittext_background_error)
        } else {
            setDefaultNavColor()
            binding?.originMessenger?.setTextColor(getColor(R.color.white))
            binding?.addName?.setBackgroundResource(R.drawable.edittext_background_white)
        }
            // Moves forward only when the blank-mandatory case doesn't apply and this isn't the
            // last question. With 5 questions, calling this at question 5 leaves the screen
            // unchanged.
            if (!(question.isMandatory == true && (currentAnswer.isNullOrEmpty()))) {
                if (currentQuestion < (feedbackForm?.questions?.size ?: DEFAULT_INT)) {
                currentQuestion++
                showCurrentQuestion()
            }
        }
    }

    fun goToPreviousQuestion() {
        binding?.originMessenger?.setTextColor(ContextCompat.getColor(this, R.color.white))
        // Question 1 is the lower bound, and going back never checks the current answer.
        if (currentQuestion > 1) {
            currentQuestion--
            showCurrentQuestion()
        }
    }

    /**
     * Undoes the red tint applied by setErrorNavColor.
     */
    fun setDefaultNavColor() {
        binding?.filter?.setColorFilter(
            ContextCompat.getColor(this, R.color.white),
            android.graphics.PorterDuff.Mode.SRC_IN
        )
        binding?.company?.setTextColor(ContextCompat.getColor(this, R.color.white))
    }

    fun showCurrentQuestion() {
        // Rebuilding the adapter clears the option list and the selection of the previous
        // question.
        setupOptionsAdapter()
        binding?.addName?.setBackgroundResource(R.drawable.edittext_background_white)
        feedbackForm?.questions?.let {
            // Integer percentage, so question 2 of 3 gives 66 and the last question gives 100.
            val progress = (currentQuestion * 100) / it.size
            binding?.title?.progress = progress
        }

        val yellowTextColor = ContextCompat.getColor(this, R.color.light_white)
        // Hides the keyboard from whichever view has focus, so it doesn't stay up over an option
        // list.
        val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val view: View? = currentFocus
        view?.let {
            inputManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
        binding?.apply {
            // The back controls show from question 2 onward, the next controls show before the
            // last question, and mobile shows only on the last one.
            infoer.visibility = if (currentQuestion > 1) View.VISIBLE else View.GONE
            subtitleText.visibility = if (currentQuestion > 1) View.VISIBLE else View.GONE
            filter.visibility = if (currentQuestion < (feedbackForm?.questions?.size ?: 0)) View.VISIBLE else View.GONE
            company.visibility = if (currentQuestion < (feedbackForm?.questions?.size ?: 0)) View.VISIBLE else View.GONE
            mobile.visibility = if (currentQuestion == (feedbackForm?.questions?.size ?: 0)) View.VISIBLE else View.GONE
            status.text = currentQuestion.toString()
            point.text = feedbackForm?.questions?.size.toString()
            // This return leaves showCurrentQuestion itself, so the question text below is not set
            // when there is no question.
            val question = feedbackForm?.questions?.getOrNull(currentQuestion - 1) ?: return

            // Brings back a stored answer when the user revisits a question; otherwise
            // currentAnswer resets to empty.
            val existingAnswer = answers[question.id?.toInt()]
            currentAnswer = existingAnswer?.answerText ?: ""
            val selectedOptionId: String? = answers[question.id?.toInt()]?.optionId
            // The choice list replaces the text box, and selectedId marks the option stored
            // earlier, if there is one.
            if (question.type == "multiple_single") {

                binding?.addName?.clearFocus()
                val questionOptions = question.options

                binding?.viewPager?.visibility = View.VISIBLE
                binding?.addName?.visibility = View.GONE
                if (questionOptions != null && questionOptions.isNotEmpty()) {
                    optionsAdapter?.apply {
                        options.clear()
                        options.addAll(questionOptions)
                        selectedId = selectedOptionId
                        notifyDataSetChanged()
                    }
                    binding?.originMessenger?.text = question.question
                }
            } else if (question.type == "feedback_form_rating_scale") {

                binding?.addName?.clearFocus()
                binding?.addName?.visibility = View.GONE
                binding?.viewPager?.visibility = View.VISIBLE

                // Rating choices are turned into Options with their id and name, so the same
                // adapter and saveAnswer path handle them.
                question.feedbackFormRating?.ratingOption?.let {
                    if (it.isNotEmpty()) {
                        val mappedOptions = it.map { ratingOption ->
                            Options(
                                id = ratingOption.id,
                                option = ratingOption.name,
                                isSelected = false
                            )
                        }
                        optionsAdapter?.apply {
                            options.clear()
                            options.addAll(mappedOptions)
                            selectedId = selectedOptionId
                            notifyDataSetChanged()
                        }
                    }
                }
            } else {
                // The watcher is detached while the stored text is put back, so restoring the text
                // isn't handled as typing. A literal "null" is shown as empty.
                binding?.addName?.visibility = View.VISIBLE
                binding?.addName?.requestFocus()
                binding?.addName?.removeTextChangedListener(feedbackTextWatcher)
                binding?.addName?.setText(currentAnswer.takeIf { it != "null" } ?: "")
                binding?.viewPager?.visibility = View.GONE
                binding?.addName?.visibility = View.VISIBLE
                binding?.addName?.addTextChangedListener(feedbackTextWatcher)
            }

            val currentDetail = question.question
            // The span starts after the question text. For "Rate the course" (15 chars), indices
            // 15 to 17 cover " *". A null question renders as "null *" with start 0, so the whole
            // line is styled.
            if (question.isMandatory == true) {
                // Mandatory questions end with a bold, coloured asterisk.
                val combinedText = "$currentDetail *"
                val spannable = SpannableString(combinedText)
                val start = currentDetail?.length ?: 0
                spannable.setSpan(StyleSpan(Typeface.BOLD), start, spannable.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(ForegroundColorSpan(yellowTextColor), start, spannable.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                binding?.originMessenger?.text = spannable
            } else {
                binding?.originMessenger?.text = question.question.toString()
            }
        }
    }

    /**
     * Red tint for the forward controls, used when a mandatory question is left blank.
     */
    fun setErrorNavColor() {
        binding?.filter?.setColorFilter(
            ContextCompat.getColor(this, R.color.error_red),
            PorterDuff.Mode.SRC_IN
        )
        binding?.company?.setTextColor(ContextCompat.getColor(this, R.color.error_red))
    }

    /**
     * Walks the view tree depth-first and turns off text selection on each TextView it reaches.
     */
    fun disableTextCopy(view: View?) {
        when (view) {
            is ViewGroup -> {
                for (i in 0 until (view.childCount ?: DEFAULT_INT)) {
                    disableTextCopy(view.getChildAt(i))
                }
            }

            is TextView -> {
                view.setTextIsSelectable(false)
            }

            is USTextView -> {
                view.setTextIsSelectable(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first: everything below reads binding or finds views in this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.list_screen2)
        CommonUtils.setupWindowInsets(this, findViewById<View>(R.id.main))
        courseId = intent.getStringExtra("courseId")
        feedbackId = intent.getStringExtra("feedbackId")
        courseCategory = intent.getStringExtra("courseCategory")
        courseLevel = intent.getStringExtra("courseLevel")
        val courseName = intent?.extras?.getString("courseName")
        binding?.organization?.text = courseName
        // The adapter exists before the form arrives, so option clicks already have somewhere to
        // go.
        setupOptionsAdapter()
        binding?.priority?.text = courseLevel
        binding?.badge?.text = courseCategory
        // Each pair of controls shares a listener class and differs only by the second argument, 0
        // or 1.
        binding?.filter?.setOnClickListener(FeedbackClickListener(this, 0))
        binding?.company?.setOnClickListener(FeedbackDialogClickListener(this, 0))
        binding?.infoer?.setOnClickListener(FeedbackSubmitListener(this, 0))
        binding?.subtitleText?.setOnClickListener(FeedbackClickListener(this, 1))
        binding?.back?.setOnClickListener(FeedbackDialogClickListener(this, 1))
        binding?.mobile?.setOnClickListener(FeedbackSubmitListener(this, 1))

        // FLAG_SECURE blocks screenshots and screen recording of this window when the preference
        // is on. A missing preference counts as off.
        if (PreferencesHelper.preferences.getBoolean("prevent_screenshot_permission", false)) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )

        }

        // Runs after the layout is set, so it reaches every text view in the inflated tree.
        if (PreferencesHelper.preferences
                .getBoolean("prevent_copy_paste_permission", false)
        ) {
            disableTextCopy(binding?.root)
        }

        // Without both ids no form is requested. The observer is tied to this activity's
        // lifecycle.
        if (courseId != null && feedbackId != null) {
            viewModel.getFeedbackForm(courseId.toString(), feedbackId.toString()).observe(this, FeedbackFormHandler(this))
        }
    }

}
