package app.test.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.CommonUtils
import app.databinding.QuestionBinding
import app.observers.CourseLongClickListener
import app.test.adapter.FeedbackHolder
import app.util.WebTextBuilder
import app.util.highlightSubtext
import com.syrenor.upskill.R
import com.syrenor.upskill.database.entity.QuestionEntity
import app.listeners.PagedListCallback
import com.syrenor.upskill.view.test.viewmodel.QuestionVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuestionFragment : FilteredTodoQuery() {
    /**
     * Read from the "question" argument in onCreate; when it is null, onViewCreated does no setup
     * at all, so the page stays as the layout inflated it.
     */
    var question: QuestionEntity? = null

    /**
     * Fragment-scoped view model; the option callback passes each chosen option to it and, before
     * submission, records an attempt.
     */
    val viewModel by viewModels<QuestionVM>()
    /**
     * Assigned in onAttach from the host activity; it receives answer updates and every page move
     * from the next, previous and skip buttons.
     */
    var listener: PagedListCallback? = null

    /**
     * Set in onCreateView; all view access goes through ?. so calls made while it is null change
     * nothing on screen.
     */
    var binding: QuestionBinding? = null

    /**
     * Set from the option callback's correctness flag and when a saved correct answer is restored;
     * the navigation rules read the adapter's showCorrect, not this field.
     */
    var correctAnswered: Boolean = false

    /**
     * Zero-based index of this page; the counter shows it plus one and the next and previous
     * buttons move one away from it.
     */
    var position: Int? = null
    var totalQuestions: Int? = null
    /**
     * Compared case-sensitively with "guided"; any other value, including null, skips the
     * guided-only button rules.
     */
    var testType: String? = null
    /**
     * Becomes true only when the question's attemptStat is 2; while true, the option callback
     * stops recording attempts.
     */
    var isSubmitted: Boolean = false
    /**
     * Remembers whether the hint is expanded, so each tap of the hint button switches to the
     * opposite styling.
     */
    var explanationShown: Boolean = false
    /**
     * Built in onViewCreated with the option callback; it owns the option items, the selection and
     * showCorrect.
     */
    var adapter: FeedbackHolder?= null

    /**
     * Both branches give the label white text and the icon a blue tint; only the result button's
     * background drawable depends on isSubmitted.
     */
    fun applyResultStyle() {
        if (isSubmitted) {
            binding?.resultButton?.setBackgroundResource(R.drawable.rectagle_16_outlinwhite_black)
            binding?.resultLabel?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            binding?.resultIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.blue_color_new
                )
            )

        } else {
            binding?.resultButton?.setBackgroundResource(R.drawable.rectangle_14)
            binding?.resultLabel?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            binding?.resultIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.blue_color_new
                )
            )


        }


    }

    /**
     * The old selection is read before it is reset so that exactly that row can be redrawn without
     * its highlight; called after every page move.
     */
    fun clearAdapterSelection() {
        val lastSelectedPosition = adapter?.selectedPosition

        // Clear selection
        adapter?.selectedPosition = RecyclerView.NO_POSITION
        lastSelectedPosition?.let {
            adapter?.let { feedbackAdapter ->
                feedbackAdapter.notifyItemChanged(lastSelectedPosition)
            }
        }
    }


    /**
     * Returns the hint area to its collapsed look, the same styling the hint toggle uses when it
     * closes; the close button and the info layout both call it.
     */
    fun hideExplanation() {
        explanationShown = false
        binding?.hintText?.visibility = View.GONE
        binding?.hintButton?.setBackgroundResource(R.drawable.rectangle_14)
        binding?.hintLabel?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        binding?.hintIcon?.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.blue_color_new
            )
        )    }

    /**
     * In guided mode the buttons follow adapter.showCorrect: for example with 5 questions,
     * position 4 shows Finish and hides Next, position 0 shows Next and hides Finish, and
     * positions 1 to 3 only show Next; without showCorrect both stay hidden. Other test types are
     * left unchanged.
     */
    fun updateNavigationButtons() {
        if (testType.equals("guided", ignoreCase = false)) {
            // Show buttons ONLY if correct has been answered
            if (adapter?.showCorrect == true) {
                binding?.nextButton?.visibility = View.VISIBLE
                position?.let { pos ->
                    totalQuestions?.let { total ->
                        if (pos == total - 1) {
                            binding?.finishButton?.visibility = View.VISIBLE
                            binding?.nextButton?.visibility = View.GONE
                        }

                        else if (pos == 0) {
                            binding?.finishButton?.visibility = View.GONE
                            binding?.nextButton?.visibility = View.VISIBLE

                        }
                    }
                }
            } else {
                binding?.nextButton?.visibility = View.GONE
                binding?.finishButton?.visibility = View.GONE
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement PagedListCallback; the cast throws ClassCastException
        // at attach time if it does not.
        listener = activity as PagedListCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getInt returns 0 for a missing key, so once arguments exist, position and
        // totalQuestions are never null, only possibly 0.
        arguments?.let {
            question = it.getSerializable("question") as QuestionEntity?
            position = it.getInt("position")
            testType = it.getString("testType")
            totalQuestions = it.getInt("totalQuestions")

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.question, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            viewModel
        }

        // Runs for each option the adapter reports as chosen: it saves the result, tells the host
        // which option this page now has, records an attempt unless submitted, then refreshes the
        // guided buttons.
        question?.let { q ->
            adapter = FeedbackHolder(testType) { optID, isCorrectAns ->
                viewModel.saveMyResult(optID, question?.id, question?.testId)

                position?.let { currentPosition ->
                    listener?.let { testListener ->
                        question?.id
                        testListener.onItemUpdated(currentPosition, optID)
                    }
                }


                // Attempts are recorded with status 1 only before submission; a question loaded
                // with attemptStat 2 never reaches this call.
                if(isSubmitted==false){
                    question?.id?.let { questionId -> viewModel.updateAttempt(questionId,1) }
                }

                // Reads adapter.showCorrect, which the adapter sets itself, so correctAnswered
                // being assigned only afterwards does not affect the buttons.
                updateNavigationButtons()
                correctAnswered = isCorrectAns
            }

            val setOptionsBg: (String?, Boolean) -> Unit = { hint, isEnabled ->
                if (hint.isNullOrEmpty().not()) {
                    if (isEnabled) {
                        binding?.feedbackLayout?.visibility = View.VISIBLE
                        binding?.feedbackLayout?.background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.rectangle_9_correct
                            )
                        binding?.feedbackText?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.dark_green
                            )
                        )
                        binding?.feedbackText?.text = hint

                    } else {
                        binding?.feedbackLayout?.visibility = View.VISIBLE
                        binding?.feedbackLayout?.background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.rectangle_9_incorrect
                            )
                        binding?.feedbackText?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.error_color
                            )
                        )
                        binding?.feedbackText?.text =  hint

                    }

                }
            }

            binding?.optionsRecycler?.apply {
                layoutManager = LinearLayoutManager(context)
                // Qualified with the fragment name because inside apply a bare adapter would mean
                // the RecyclerView's own adapter property.
                adapter = this@QuestionFragment.adapter
            }

            // Items are replaced in place and fully redrawn; when options is null the list stays
            // empty.
            question?.options?.let { options ->
                adapter?.let {
                    it.items.clear()
                    it.items.addAll(options)
                    it.notifyDataSetChanged()
                }
            }

            // The question text is wrapped with white_fill as background and prime_color as text,
            // in bold; without a context both colors are passed as null.
            val css = WebTextBuilder().apply {
                setBackgroundColor(context?.let {
                    CommonUtils.colorToHex(
                        it,
                        R.color.white_fill
                    )
                })
                setTextColor(context?.let {
                    CommonUtils.colorToHex(
                        it,
                        R.color.prime_color
                    )
                })
                content = q.question
                bold = true
            }.build()

            binding?.questionWebView?.loadHtml(css)

            binding?.questionWebView?.apply {
                // Set OnLongClickListener to the WebView
                setOnLongClickListener(CourseLongClickListener(5))

                // Set isLongClickable to false to prevent default long-press behavior
                isLongClickable = false

                // Disable text selection using JavaScript injection
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                // Each call sets a different vendor-prefixed form of the same user-select style to
                // none, so whichever one the WebView engine honours turns off selection.
                loadUrl("javascript:document.body.style.webkitUserSelect='none';")
                loadUrl("javascript:document.body.style.MozUserSelect='none';")
                loadUrl("javascript:document.body.style.msUserSelect='none';")
                loadUrl("javascript:document.body.style.userSelect='none';")
            }

            // With position 2 and 10 questions the counter reads "3/10" with "3" drawn in
            // prime_color.
            position?.let { currentPosition ->
                binding?.questionCounter?.let { counterView ->
                    val questionNumber = currentPosition.plus(1)
                    highlightSubtext(
                        counterView,
                        "$questionNumber/$totalQuestions",
                        "$questionNumber",
                        requireContext().getColor(R.color.prime_color)
                    )
                }

                // Sets the initial buttons from the page index alone; on the first page Previous
                // is hidden as well, since there is nowhere to go back to.
                totalQuestions?.let { totalAmountSize ->
                    if (currentPosition == totalAmountSize - 1) {
                        binding?.nextButton?.visibility = View.GONE
                        binding?.finishButton?.visibility = View.VISIBLE
                    } else if (currentPosition == 0) {
                        binding?.previousButton?.visibility = View.GONE
                        binding?.nextButton?.visibility = View.VISIBLE
                        binding?.finishButton?.visibility = View.GONE
                    } else {
                        binding?.nextButton?.visibility = View.VISIBLE
                    }
                }

            }

            // INVISIBLE rather than GONE keeps the hint button's space in the layout, and
            // disabling it blocks taps on the hidden view.
            if (question?.hint.isNullOrEmpty()) {
                binding?.hintButton?.visibility = View.INVISIBLE
                binding?.hintButton?.isEnabled = false
            }else{
                binding?.hintText?.text = question?.hint
                binding?.hintButton?.visibility = View.VISIBLE

            }


            // Next and skip both move to position plus one, and previous to position minus one;
            // the host does the actual move, after which the selection here is cleared.
            binding?.nextButton?.setOnClickListener {
                val nextPosition = (position)?.plus(1)
                if (nextPosition != null) {
                    listener?.moveToPosition(nextPosition)
                }
                clearAdapterSelection()

            }

            binding?.previousButton?.setOnClickListener {
                val previousPosition = position?.minus(1)
                if (previousPosition != null) {
                    listener?.moveToPosition(previousPosition)
                }
                clearAdapterSelection()
            }
            // Finish and result buttons share one listener type, told apart only by the second
            // argument, 0 or 1.
            binding?.finishButton?.setOnClickListener(GuidedClickListener(this, 0))

            // Opening swaps the colors, giving a blue label, a white icon and the outlined
            // background; closing restores the same state hideExplanation sets.
            binding?.hintButton?.setOnClickListener {
                if(explanationShown == true){

                    explanationShown = false
                    binding?.hintText?.visibility = View.GONE
                    binding?.hintButton?.setBackgroundResource(R.drawable.rectangle_14)
                    binding?.hintLabel?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    binding?.hintIcon?.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.blue_color_new
                        )
                    )
                } else{
                    explanationShown = true
                    binding?.hintText?.visibility = View.VISIBLE
                    binding?.hintButton?.setBackgroundResource(R.drawable.rectagle_16_outlinwhite_black)
                    binding?.hintLabel?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.blue_color_new
                        )
                    )
                    binding?.hintIcon?.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )                    }

            }
            binding?.closeButton?.setOnClickListener {
                hideExplanation()

            }

            binding?.resultButton?.setOnClickListener(GuidedClickListener(this, 1))

            binding?.skipIcon?.setOnClickListener {
                val nextPosition = position?.plus(1)
                if (nextPosition != null) {
                    listener?.moveToPosition(nextPosition)
                }
                clearAdapterSelection()


            }

            binding?.infoLayout?.setOnClickListener {
                hideExplanation()

            }

            // Restores a saved answer: if the saved option is marked correct, correctAnswered
            // becomes true and Finish is shown; the adapter then gets the same showCorrect and
            // selected id and redraws all rows.
            if (question?.selectedOptionId != null) {
                q.options?.forEach {
                    if (q.selectedOptionId.equals(it.id) && it.isCorrect == true) {
                        correctAnswered = true
                        binding?.finishButton?.visibility = View.VISIBLE

                    }
                }
                adapter?.let {
                    it.showCorrect = correctAnswered
                    // The !! relies on the null check just above, since q and question refer to
                    // the same object here.
                    it.selectedOptionId = q.selectedOptionId!!
                    it.notifyDataSetChanged()
                }
            }

            // Runs after the restore so that in guided mode a saved correct answer brings back
            // Next or Finish.
            updateNavigationButtons()

            // This comes after the other visibility steps, so in guided mode Skip is hidden on open
            // whatever was set above, and Finish too unless the navigation update showed it on the
            // last question answered correctly.
            if(testType != null){
                if(testType.equals("guided",ignoreCase = false)){
                    binding?.skipLayout?.visibility = View.GONE
                    binding?.skipIcon?.visibility = View.GONE
                    // Finish stays only when the answer is shown as correct and this is the last
                    // page, for example position 9 of 10 questions.
                    if (adapter?.showCorrect != true || position != totalQuestions?.minus(1)) {
                        binding?.finishButton?.visibility = View.GONE
                    }

                }
            }

            // A stored attemptStat of 2 marks the question submitted, which also selects the
            // outlined result button style.
            if(q.attemptStat == 2){
                isSubmitted=true
                applyResultStyle()
            }
        }
    }
}
