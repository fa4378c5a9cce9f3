/*
 * Wraps one parameterised SELECT on InvoiceCacheDb: execute passes the SQL, a fixed statement
 * identifier and a cardId binder to the database's sqlDriver, and the driver hands the cursor to
 * the mapper.
 */
package app.carddb

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.ExecutableQuery as BaseQuery

/**
 * Reads the cached invoice rows for one card; cardId fills the only placeholder.
 */
class InvoiceCacheQuery<out T : Any> internal constructor(
    val database: CardDatabase,
    val cardId: String,
    mapper: (SqlCursor) -> T,
) : BaseQuery<T>(mapper) {
    /**
     * The identifier is a constant the driver may use to cache the prepared statement between
     * runs.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = database.sqlDriver.executeQuery(
        identifier = 498114509,
        sql = """
        |SELECT *
        |FROM InvoiceCacheDb
        |WHERE cardId = ?
        """.trimMargin(),
        binders = { bindString(0, cardId) },
        mapper = mapper,
        parameters = 1,
    )

    override fun toString(): String = "database.sq:selectInvoiceCache"
}
