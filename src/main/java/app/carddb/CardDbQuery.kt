/*
 * Looks up CardDb rows whose id equals the given id, sending fixed SQL through the database's
 * sqlDriver and turning each cursor row into T with the mapper given at construction.
 */
package app.carddb

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.ExecutableQuery as BaseQuery

class CardDbQuery<out T : Any> internal constructor(
    val database: CardDatabase,
    val id: String,
    mapper: (SqlCursor) -> T,
) : BaseQuery<T>(mapper) {
    /**
     * The binder binds id to the only placeholder.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = database.sqlDriver.executeQuery(
        identifier = -1211228328,
        sql = """
        |SELECT *
        |FROM CardDb
        |WHERE id = ?
        """.trimMargin(),
        binders = { bindString(0, id) },
        mapper = mapper,
        parameters = 1,
    )

    /**
     * The label is fixed, so it never shows which id was queried.
     */
    override fun toString(): String = "database.sq:select"
}
