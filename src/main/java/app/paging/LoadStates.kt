package app.paging

import androidx.paging.CombinedLoadStates

/** True once the pager has no further page to append. */
fun isEndOfPagination(loadStates: CombinedLoadStates): Boolean = loadStates.append.endOfPaginationReached
