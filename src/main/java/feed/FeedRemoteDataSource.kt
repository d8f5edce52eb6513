package feed

/**
 * The feed data layer under the names its view models import: FeedRemoteDataSource is the data
 * source of app.feed.data, FeedRemoteDataSource2 the repository that holds it (RepositoryHolder,
 * which the view-model factory passes as the second argument).
 */
typealias FeedRemoteDataSource = app.feed.data.FeedRemoteDataSource

typealias FeedRemoteDataSource2 = app.feed.data.RepositoryHolder
