package app.feed.data

import app.data.callAPI

/**
 * The repository calls the snippet screens observe directly: each runs its request once through
 * callAPI and publishes LOADING, then the SUCCESS or ERROR result.
 */
fun RepositoryHolder.getPostedUsers() = callAPI { getPostedUser() }

/** The topic tags of one kind of content, e.g. "learning-snippets" (GET mobile/{type}/tags). */
fun RepositoryHolder.getTopicList(type: String) = callAPI { getTopics(type) }
