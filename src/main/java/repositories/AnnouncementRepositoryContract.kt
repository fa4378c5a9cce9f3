package repositories

/**
 * The announcement repository as its use cases take it; they cast it to
 * app.renewal2.AnnouncementRepository, the implementation, before each call.
 */
interface AnnouncementRepositoryContract
