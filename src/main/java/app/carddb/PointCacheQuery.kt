/*
 * Fetches PointCacheDB rows for a card: execute hands the driver the SQL, a constant identifier
 * and a lambda that binds cardId at index 0, and the driver feeds the cursor to the mapper.
 */
package app.carddb

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.ExecutableQuery as BaseQuery

/**
 * Reads the cached point rows for one card; the binder binds cardId.
 */
class PointCacheQuery<out T : Any> internal constructor(
    val database: CardDatabase,
    val cardId: String,
    mapper: (SqlCursor) -> T,
) : BaseQuery<T>(mapper) {
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = database.sqlDriver.executeQuery(
        identifier = 1867059530,
        sql = """
        |SELECT *
        |FROM PointCacheDB
        |WHERE cardId = ?
        """.trimMargin(),
        binders = { bindString(0, cardId) },
        mapper = mapper,
        parameters = 1,
    )

    /**
     * Returns a constant label that does not depend on cardId.
     */
    override fun toString(): String = "database.sq:selectPointCache"
}
