/*
 * Shows a paged leaderboard for one group, with the current user's own rank card kept as a header
 * that moves to the top, moves to the bottom or hides as the list scrolls. onCreate reads the
 * user's rank, the group and a type from intent extras, builds the paged list and a period filter
 * popup, and binds the header once. It then launches LoadDataContinuation with the activity, and
 * launches it again whenever a period is picked. The scroll listener compares the user's group
 * rank with the ranks on screen to place the header, while load states drive the empty image, the
 * refresh spinner and a session-expired broadcast.
 */
package com.syrenor.upskill.view.profile.update

import android.graphics.Color
import app.databinding.LeaderBoardBinding
import app.util.CommonUtils
import util.loadShapeable

import leaderboard.HiltLeaderBoardActivity
import leaderboard.LeaderBoardAdapter
import leaderboard.LoadDataContinuation
import leaderboard.LeaderBoardDiffCallback
import leaderboard.RankFilterAdapter

import userlist.LoadStateFooterFactory

import android.content.Intent
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ListPopupWindow
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.shape.CornerFamily
import com.syrenor.upskill.R
import com.syrenor.upskill.model.LeaderBoardRank
import com.syrenor.upskill.model.OrganizationGroup
import com.syrenor.upskill.model.RankFilter
import com.syrenor.upskill.utils.HexagonView
import com.syrenor.upskill.view.profile.viewmodel.LeaderBoardViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LeaderBoardActivity : HiltLeaderBoardActivity() {

    /**
     * Nullable, so every view access goes through safe calls until setContentView assigns it in
     * onCreate.
     */
    var binding: LeaderBoardBinding? = null
    var popupWindow: ListPopupWindow? = null

    /**
     * Written by onScrollStateChanged and read by onScrolled, so the first two header cases only
     * fire during an active drag or fling.
     */
    var isScrolling = false
    var leaderBoardRank: LeaderBoardRank? = null
    lateinit var leaderboardAdapter: LeaderBoardAdapter
    /**
     * Group passed in the intent, used only for the subtitle.
     */
    var leaderBoard: OrganizationGroup ? = null
    /**
     * Set when the header is pinned to the top and cleared when the user's row scrolls into view;
     * while true, the bottom-anchoring case leaves the layout alone.
     */
    var headerPinned = false
    /**
     * Picks which rank the header and scroll logic use: "my_group" reads group, any other value
     * reads organizationGroup.
     */
    var type : String = "my_group"
    /**
     * Stays -1 until a period is chosen from the popup, then holds that row's index.
     */
    var selectedFilterIndex = -1
    val viewModel: LeaderBoardViewModel by viewModels()
    /**
     * Starts as "lifetime" to match the default popup row and is replaced by the chosen filter's
     * value.
     */
    var period: String = "lifetime"

    /**
     * Must run before onCreate registers load-state listeners, because leaderboardAdapter is
     * lateinit and those listeners read it.
     */
    fun setupRecyclerView() {
        leaderboardAdapter = LeaderBoardAdapter()
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@LeaderBoardActivity)
            adapter = leaderboardAdapter
        }
        // The adapter that stays on the list is the ConcatAdapter from withLoadStateFooter: the
        // paged rows come first, then a footer row whose retry action calls
        // leaderboardAdapter.retry().
        binding?.recyclerView?.adapter = leaderboardAdapter.withLoadStateFooter(
            footer = LoadStateFooterFactory { leaderboardAdapter.retry() }
        )
        // With no item animator, rows change without animation when pages load or refresh.
        binding?.recyclerView?.itemAnimator = null
    }


    /**
     * Puts the header view at the parent's top and stretches refreshLayout from below
     * root_container to the parent's bottom; the bottom-anchoring case in bindRankData does the
     * reverse.
     */
    fun pinHeaderToTop() {
        binding?.root?.let { header ->
            val params = header.layoutParams as ConstraintLayout.LayoutParams
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            // Assigning layoutParams again is what makes the view request a new layout with the
            // changed constraints.
            header.layoutParams = params
            header.visibility = View.VISIBLE
        }

        binding?.refreshLayout?.let { recycler ->
            val params = recycler.layoutParams as ConstraintLayout.LayoutParams
            params.topToBottom = R.id.root_container // below the header
            params.topToTop = ConstraintLayout.LayoutParams.UNSET
            params.bottomToTop = ConstraintLayout.LayoutParams.UNSET
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            recycler.layoutParams = params
        }
    }


    /**
     * Called once from onCreate, so only one scroll listener is ever added.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("SetTextI18n")
    fun bindRankData() {
        binding?.subtitleText?.setText(leaderBoard?.name)
        val cornerSize = resources.getDimension(R.dimen.account_card_corner_radius)

        binding?.header?.avatarImage?.apply {
            val customShapeModel = shapeAppearanceModel.toBuilder()
                .setTopRightCorner(CornerFamily.ROUNDED, cornerSize)
                .setBottomRightCorner(CornerFamily.ROUNDED, cornerSize)
                .setBottomLeftCorner(CornerFamily.ROUNDED, cornerSize)
                .setTopLeftCorner(CornerFamily.ROUNDED, cornerSize)
                .build()
            shapeAppearanceModel = customShapeModel
        }


        // The non-null assertion throws if the binding or its header is missing.
        binding?.header!!.avatarImage.loadShapeable(
            leaderBoardRank?.imageUrlSmall,
            R.drawable.ic_person_small,
        )

        // When the type extra is absent, getStringExtra(...).toString() gives the text "null", so
        // the organization-group rank is used.
        val rank = if(type =="my_group"){
            leaderBoardRank?.group?.rank
        }else{
            leaderBoardRank?.organizationGroup?.rank
        }

        val hexagonView : HexagonView? = binding?.header?.hexagonView
        // Ranks 1 to 3 get crown colours, and every other rank gets a transparent colour.
        when (rank) {
            1 -> hexagonView?.setHexColor(ContextCompat.getColor(this, R.color.crown_color))
            2 -> hexagonView?.setHexColor(ContextCompat.getColor(this, R.color.crown_silver))
            3 -> hexagonView?.setHexColor(ContextCompat.getColor(this, R.color.crown_bronze))
            else -> hexagonView?.setHexColor(Color.TRANSPARENT)
        }

        val nameText = leaderBoardRank?.name.orEmpty()
        val youLabel = getString(R.string.label_you)
        val youColor = ContextCompat.getColor(this, R.color.UpDarkGrey)

        // The colour span starts where the name ends, so it covers the space, parentheses and
        // label: for a five-character name, the span runs from index 5 to the end.
        val spannable = SpannableStringBuilder().apply {
            append(nameText)
            val youStart = length
            append(" ($youLabel)")
            setSpan(
                ForegroundColorSpan(youColor),
                youStart,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding?.header?.subtitleText?.text = spannable

        // Zero means unranked, so both null and 0 show "-", and rank 7 shows "7".
        if(rank != null && rank != 0){
            binding?.header?.valueText?.text = "${rank}"
        }else{
            binding?.header?.valueText?.text = "-"
        }

        // Whole scores drop the decimal part: 12.0 shows "12", while 12.5 stays "12.5".
        binding?.header?.titleText?.text = leaderBoardRank?.creditScore?.toDouble()?.let { score ->
            if (score % 1.0 == 0.0) score.toInt().toString() else score.toString()
        }
        // True whenever the latest onScrolled dy is positive, that is, when the content has moved
        // toward the end of the list.
        var isScrollingUp = false

        // Each scroll recomputes which ranks are on screen and chooses one header placement from
        // the when below, and the first case that matches wins.
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                isScrollingUp = dy > 0
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                val lastVisible = layoutManager.findLastVisibleItemPosition()

                // Positions past the end of the loaded items, such as the load-state footer row,
                // are dropped by getOrNull.
                val currentList = (firstVisible..lastVisible).mapNotNull {
                    leaderboardAdapter.snapshot().items.getOrNull(it)
                }

                // The header and scroll logic stop early, and nothing moves, when there is no
                // group, no loaded row on screen, no rank on any visible row, or no group rank.
                val userIdText = leaderBoardRank?.id ?: "0"
                val group = if (type == "my_group") {
                    leaderBoardRank?.group
                } else {
                    leaderBoardRank?.organizationGroup
                } ?: return
                val userId = userIdText.toInt()
                if (currentList.isEmpty()) return
                // The Int.MAX_VALUE fallback never reaches the when, because an empty rank list
                // also makes maxRank return.
                val minRank = currentList.mapNotNull { it.rank }.minOrNull() ?: Int.MAX_VALUE
                val maxRank = currentList.mapNotNull { it.rank }.maxOrNull() ?: return
                val groupRank = group.rank ?: return

                val isUserVisible = currentList.any { it.userId == userId }

                // Holds the userId of the visible row with the smallest rank number, which can be
                // 0 if an unranked row is visible.
                val topUser = currentList.firstOrNull { it.rank == minRank }?.userId

                Log.d("LEADERBOARD_DEBUG", "minRank: $minRank, maxRank: $maxRank, groupRank: $groupRank")

                // A rank of 0 means unranked and counts as the lowest position
                when {

                    // Both this case and the next need the user to own the top visible row while
                    // scrolling, and the scroll direction decides whether the header pins to the
                    // top or hides.
                    isScrolling && isScrollingUp && (topUser == userId) -> {
                        Log.d("LEADERBOARD_DEBUG", "Scrolling up and user is at top -> pinHeaderToTop()")
                        pinHeaderToTop()
                        headerPinned = true
                    }

                    isScrolling && !isScrollingUp && (topUser == userId) -> {
                        Log.d("LEADERBOARD_DEBUG", "Scrolling down and user is at top -> hide header")
                        binding?.root?.apply {
                            visibility = View.GONE
                        }
                    }


                    ((groupRank != 0 && minRank == 0) || ((groupRank != 0 || minRank == 0) && groupRank < minRank)) && !isUserVisible -> {
                        // Reached when the user ranks above every visible row and is not on
                        // screen. With group rank 5 and visible ranks 10 to 20, 5 < 10 pins the
                        // header to the top. With visible unranked rows (minRank 0), any nonzero
                        // group rank also pins it.
                        pinHeaderToTop()
                        Log.d("LEADERBOARD_DEBUG", "Group rank ($groupRank) is better than minRank ($minRank) and user not visible")
                    }

                    ((groupRank == 0 && maxRank != 0) || ((groupRank == 0 || maxRank != 0) && groupRank >= maxRank)) && !isUserVisible -> {
                        // Reached when the user ranks at or below the visible rows. With group
                        // rank 40 and visible ranks 10 to 20, 40 >= 20 anchors the header to the
                        // parent's bottom with the list above root_container. An unranked user
                        // (group rank 0) beside a ranked maxRank also lands here.
                        Log.d("LEADERBOARD_DEBUG", "Group rank >= maxRank and user not visible")
                        if (!headerPinned) {
                            binding?.root?.let {
                                val params = it.layoutParams as ConstraintLayout.LayoutParams
                                params.topToTop = ConstraintLayout.LayoutParams.UNSET
                                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                                it.layoutParams = params
                                it.visibility = View.VISIBLE
                            }
                            binding?.refreshLayout?.let {
                                val params = it.layoutParams as ConstraintLayout.LayoutParams
                                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                params.topToBottom = ConstraintLayout.LayoutParams.UNSET
                                params.bottomToTop = R.id.root_container
                                params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                                it.layoutParams = params
                            }
                        }
                    }

                    // Once the user's own row is on screen, the header is hidden and unpinned, so
                    // later scrolls can place it again.
                    isUserVisible -> {
                        Log.d("LEADERBOARD_DEBUG", "User is visible in the list -> hide header")
                        binding?.root?.visibility = View.GONE
                        headerPinned = false

                    }
                }
            }
        })

    }


    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("StringFormatInvalid")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // setContentView must come before any binding access, including findViewById for the
        // insets root.
        binding = DataBindingUtil.setContentView(this, R.layout.leader_board)

        val rootView = findViewById<View>(R.id.main)

        CommonUtils.setupWindowInsets(this,rootView)

        // A missing extra leaves these fields null, which bindRankData and the scroll listener
        // treat as no rank and no name.
        leaderBoardRank = intent.getSerializableExtra("leaderBoardRank") as LeaderBoardRank?
        leaderBoard = intent.getSerializableExtra("leaderBoard") as OrganizationGroup?
        type = this.intent?.getStringExtra("type").toString()

        // Tapping the empty-state image closes the screen.
        binding?.emptyImage?.setOnClickListener {
            finish()
        }
        binding?.refreshLayout?.setOnRefreshListener {
            leaderboardAdapter.refresh()
        }

        // Runs before bindRankData and the load-state listeners because they use the lateinit
        // adapter.
        setupRecyclerView()
        val filterList = listOf(
            RankFilter(getString(R.string.profile_this_month), "month"),
            RankFilter(getString(R.string.last_month), "lastmonth"),
            RankFilter(getString(R.string.label_last_three_months), "quarter"),
            RankFilter(getString(R.string.label_last_one_year), "year"),
            RankFilter(getString(R.string.label_lifetime), "lifetime"),
        )

        // selectedFilterIndex is still -1 at this point, and the next line sets index 4, the
        // "lifetime" row, to match the default period.
        val adapter = RankFilterAdapter(this, filterList, selectedFilterIndex)
        // "lifetime" is selected by default
        adapter.selectedIndex = 4
        adapter.notifyDataSetChanged()

        // Setup ListPopupWindow
        val popup = ListPopupWindow(this)
        popup.anchorView = binding?.titleText
        popup.setAdapter(adapter)

        // period is assigned before the launch, so the load started for the new filter runs after
        // the field already holds the chosen value.
        popup.setOnItemClickListener { _, _, position, _ ->
            adapter.selectedIndex = position
            selectedFilterIndex = position
            val selectedFilter = filterList[position]
            binding?.titleText?.text = selectedFilter.label
            period = selectedFilter.value
            lifecycleScope.launch { LoadDataContinuation(this@LeaderBoardActivity) }

            popup.dismiss()
        }

        popupWindow = popup

        binding?.titleText?.setOnClickListener {
            // Making the popup modal means an outside tap dismisses it instead of passing through
            // to the views beneath.
            popupWindow?.isModal = true
            popupWindow?.show()
        }


        bindRankData()

        lifecycleScope.launch { LoadDataContinuation(this@LeaderBoardActivity) }
        // A refresh that finishes with zero items swaps the list for the empty image. Any other
        // state, including an ongoing load, shows the list.
        leaderboardAdapter.addLoadStateListener { loadState ->
            val isListEmpty = loadState.refresh is LoadState.NotLoading &&
                    leaderboardAdapter.itemCount == 0
            if (isListEmpty) {
                binding?.emptyImage?.visibility = View.VISIBLE
                binding?.refreshLayout?.visibility = View.GONE
            } else {
                binding?.emptyImage?.visibility = View.GONE
                binding?.refreshLayout?.visibility = View.VISIBLE
            }

            // The session-expired path only runs when nothing is loaded and the error message
            // contains "401"; other errors change nothing here.
            if (loadState.refresh is LoadState.Error && leaderboardAdapter.itemCount == 0) {
                val error = (loadState.refresh as LoadState.Error).error
                if (error.message?.contains("401") == true) {
                    Toast.makeText(
                        this@LeaderBoardActivity,
                        "Session Expired! Please log in again.",
                        Toast.LENGTH_SHORT
                    ).show()
                    // BaseActivity's auth receiver shows the session dialog and leads to the login.
                    LocalBroadcastManager.getInstance(this@LeaderBoardActivity)
                        .sendBroadcast(Intent("auth_receiver_action").putExtra("intent_restart", true))
                }
            }
        }

        // distinctUntilChangedBy means only changes to the refresh state toggle the spinner, and
        // append or prepend progress is ignored.
        lifecycleScope.launch {
            leaderboardAdapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .collectLatest { loadState ->
                    binding?.refreshLayout?.isRefreshing =
                        loadState.refresh is LoadState.Loading
                }
        }


    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
