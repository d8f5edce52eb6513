/*
 * Shows the options bottom sheet for one feed item and decides which rows are visible from the
 * arguments it receives. onViewCreated reads the item id, name, image, type and flags, then sets
 * visibility in two passes: first by item type and the fromGs and isIlc flags, then for the assign
 * row (contentLayout) by permissions for courses or by the assign_as_todo flag for other types.
 * The second pass runs after the first, so it overrides the assign row where a branch matches and
 * leaves it as the first pass set it where none does. Taps on the footer and assign rows start
 * activities or hand off to click handlers, using the stored id and type.
 */
package app.feed.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.syrenor.upskill.R
import app.databinding.BottomSheetBinding
import app.fragment.LoadingBottomSheet
import app.course.adapter.MultiClickListener
import app.util.CommonUtils
import com.syrenor.upskill.view.learningPath.activities.LearningPathDetailActivity
import com.syrenor.upskill.view.feed.FeedViewModel

class FeedItemFragment : LoadingBottomSheet() {
    /**
     * Set in onCreateView; every later access goes through ?. so a missing binding leaves the
     * views untouched.
     */
    private var binding: BottomSheetBinding? = null
    private val viewModel: FeedViewModel by viewModels()
    lateinit var itemId: String
    lateinit var itemName: String
    lateinit var itemImage: String
    /**
     * These flags stay nullable because they are filled from arguments?.getBoolean, which yields
     * null when the fragment has no arguments; a bundle without the key gives false.
     */
    private var assignAsTodo: Boolean? = false
    private var fromGs: Boolean? = false
    private var isIlc: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = DataBindingUtil.inflate<BottomSheetBinding>(
            inflater, R.layout.fragment_more_bottom_sheet,
            container, false
        )
        binding = view
        return binding?.root
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // toString() turns a missing string into the literal text "null", so these lateinit fields
        // are always initialised once this line has run.
        itemId = this.arguments?.getString("id").toString()
        itemName = this.arguments?.getString("name").toString()
        itemImage = this.arguments?.getString("image").toString()
        assignAsTodo = this.arguments?.getBoolean("assign_as_todo")

        // Any type not named below, including "course", "ilt-course-preview" and "null", falls
        // into the else branch.
        val type = this.arguments?.getString("type").toString()
        fromGs = this.arguments?.getBoolean("fromGs")
        isIlc = this.arguments?.getBoolean("isILC")

        // Example: type "course" with fromGs and isIlc both false lands in the else branch, which
        // shows bottomBar and shadow and hides footerLayout.
        when (type) {
            "snippet" -> {
                // Only an explicit true counts; false and null both take the else branch.
                if(fromGs==true){
                    binding?.divider?.visibility = View.GONE
                    binding?.contentLayout?.visibility = View.GONE
                    binding?.shadow?.visibility = View.VISIBLE
                    binding?.footerLayout?.visibility = View.VISIBLE
                }
                else{
                    binding?.bottomBar?.visibility = View.VISIBLE
                    binding?.shadow?.visibility = View.VISIBLE
                    binding?.footerLayout?.visibility = View.VISIBLE
                    binding?.divider?.visibility = View.VISIBLE
                }
            }
            "book" -> {
                binding?.divider?.visibility = View.GONE
                binding?.contentLayout?.visibility = View.GONE
            }
            "learning_path" -> {
                binding?.divider?.visibility = View.GONE
                binding?.contentLayout?.visibility = View.GONE
            }
            else -> {
                if(fromGs==true){
                    binding?.divider?.visibility = View.GONE
                    binding?.contentLayout?.visibility = View.GONE
                }else if(isIlc == true){
                    binding?.divider?.visibility = View.GONE
                    binding?.contentLayout?.visibility = View.GONE
                }
                else{
                    binding?.bottomBar?.visibility = View.VISIBLE
                    binding?.footerLayout?.visibility = View.GONE
                    binding?.shadow?.visibility = View.VISIBLE
                }
            }
        }

        binding?.bottomBar?.setOnClickListener(MultiClickListener(11, this, type))
        binding?.shadow?.setOnClickListener(app.listeners2.ClickDispatcher(this, 7))



        // Only these two types are gated by permissions; every other type, including "snippet", is
        // gated by assignAsTodo instead.
        if ((type == "course") || (type == "ilt-course-preview")) {
            Log.d("tag", ": old condition ")
            // Mentors need add_to_do_own_learners, while add_to_do_all_users_own_group alone is
            // enough for any user.
            if (
                (CommonUtils.hasMentorPermission() && CommonUtils.hasPermission("add_to_do_own_learners")) ||
                CommonUtils.hasPermission("add_to_do_all_users_own_group")
            ) {
                // When fromGs is true or null, no branch matches, so contentLayout keeps the
                // visibility chosen by the type pass above.
                when {
                    (type == "learning_path") -> binding?.contentLayout?.visibility =
                        View.GONE
                    (type == "book") -> binding?.contentLayout?.visibility =
                        View.GONE
                    (fromGs == false) -> {
                        // Example: with fromGs and isIlc both false the assign row shows; with
                        // isIlc true or null it is hidden.
                        if(isIlc == false){
                            binding?.contentLayout?.visibility =
                                View.VISIBLE
                        }else{
                            binding?.contentLayout?.visibility =
                                View.GONE
                        }

                    }
                }
            }
            else {
                binding?.contentLayout?.visibility = View.GONE
            }
        } else {
            Log.d("tag", "new condition ")
            // Unless assign_as_todo is true, the assign row is hidden whatever the type pass above
            // chose.
            if (assignAsTodo == true) {
                when {
                    (type == "learning_path") -> binding?.contentLayout?.visibility =
                        View.GONE
                    (type == "book") -> binding?.contentLayout?.visibility = View.GONE
                    (fromGs == false) -> {
                        if(isIlc == false){
                            binding?.contentLayout?.visibility =
                                View.VISIBLE
                        }else{
                            binding?.contentLayout?.visibility =
                                View.GONE
                        }

                    }
                }
            } else {
                binding?.contentLayout?.visibility = View.GONE

            }
        }


        // Opens the snippet screen with itemId whatever the item type; whether this row can be
        // tapped depends on the visibility set above.
        binding?.footerLayout?.setOnClickListener {
            startActivity(
                SnippetActivity.getIntent(
                    requireActivity(),
                    itemId
                )
            )
        }

        binding?.contentLayout?.setOnClickListener {
            // A course, event or snippet opens its assign sheet (ClickDispatcher 18); a book or
            // learning path navigates. For any other type the tap does nothing.
            when (type) {
                "course", "event", "snippet" -> app.coursedetail.ClickDispatcher(18, this, type).onClick(it)
                "book" -> {
                    startActivity(
                        BookDetailActivity.getIntent(
                            requireActivity(),
                            itemId
                        )
                    )
                }
                "learning_path" -> {
                    startActivity(
                        LearningPathDetailActivity.getIntent(
                            requireActivity(),
                            itemId, ""
                        )
                    )
                }

            }
        }

    }
}
