package app.announcements

/**
 * Holds the remote data source that every announcement lambda calls through.
 */
class AnnouncementRepository (val dataSource: AnnouncemetRemoteDataSource)
