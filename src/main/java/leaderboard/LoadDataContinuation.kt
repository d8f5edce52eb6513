/*
 * Streams paged leaderboard data into the activity's adapter while the activity is at least
 * started.
 */
package leaderboard

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.syrenor.upskill.view.profile.update.LeaderBoardActivity
import profile.data.LeaderBoardPagingSource
import kotlinx.coroutines.flow.collectLatest

suspend fun LoadDataContinuation(activity: LeaderBoardActivity) {
    // Suspends until the lifecycle is destroyed. The block restarts on each STARTED and is
    // cancelled on stop, so period, type and group id are read again on each restart.
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        activity.binding?.header?.containerLayout?.visibility = View.VISIBLE
        val viewModel = activity.viewModel
        val timeLine = activity.period
        val type = activity.type
        val groupId = activity.leaderBoardRank?.organizationGroup?.id.toString()
        val repository = viewModel.repository
        Pager(
            PagingConfig(pageSize = 20, enablePlaceholders = false),
            pagingSourceFactory = { LeaderBoardPagingSource(repository.dataSource, timeLine, type, groupId) }
        ).flow.cachedIn(this).collectLatest {
            activity.leaderboardAdapter.submitData(it)
        }
    }
}
