package app.carddb

/**
 * The cached points (PointCacheDB); CardDao implements it.
 */
interface PointCacheDatabase
