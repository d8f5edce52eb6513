package app.feed.data

class RepositoryHolder(val dataSource: FeedRemoteDataSource)
