/*
 * Per-card point cache: callers select by card id, then update the existing row or insert one.
 * Every value column is nullable.
 */
package app.carddb

/**
 * The cached points (PointCacheDB); CardDao implements it.
 */
interface PointCacheDatabase {
    fun selectPointCacheDBByCardId(cardId: String): PointCacheDb?

    fun insertPointCacheDBRow(cardId: String, pointName: String?, point: Long?, maxPointRate: String?)

    fun updatePointCacheDBRowByCardId(pointName: String?, point: Long?, maxPointRate: String?, cardId: String)

    fun clearPointList()
}
