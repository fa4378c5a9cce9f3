/*
 * Offers only a clear of all notices, with no reads or per-row deletes.
 */
package app.carddb

/**
 * The stored notices (NoticeInfoDB); CardDao implements it.
 */
interface LocalCacheDatabase {
    fun clearNotices()
}
