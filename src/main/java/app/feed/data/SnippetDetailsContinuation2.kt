package app.feed.data

import app.api.ApiConstants

/**
 * Unlike most fetchers here, the Response itself is nullable, so callers must check it.
 */
internal suspend fun FeedRemoteDataSource.fetchSnippetDetails(snippetId: String): Response<BaseDto<Feed?>>? {
    return api.snippetDetail("${ApiConstants.baseUrl}mobile/learning-snippets/${snippetId}/details")
}
