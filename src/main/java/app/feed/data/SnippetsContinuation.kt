package app.feed.data

import app.api.ApiConstants

/**
 * Page size is fixed at 10; callers choose only page, filter and tags.
 */
internal suspend fun FeedRemoteDataSource.fetchSnippets(page: Int, filter: String, topicIds: List<Int>, tagNames: List<String>): Response<BaseDto<List<Feed>>> {
    return api.getSnippet("${ApiConstants.baseUrl}mobile/learning-snippets",
        page,
        10,
        filter,
        topicIds,
        tagNames
    )
}
