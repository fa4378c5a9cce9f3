/*
 * Runs SELECT * on InvoicePriceVisibilityDB filtered by cardId through the database's sqlDriver,
 * with the mapper given at construction kept by the ExecutableQuery base for turning rows into T.
 */
package app.carddb

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.ExecutableQuery as BaseQuery

/**
 * Reads the invoice price visibility rows for one card; the binder binds cardId.
 */
class InvoicePriceVisibilityQuery<out T : Any> internal constructor(
    val database: CardDatabase,
    val cardId: String,
    mapper: (SqlCursor) -> T,
) : BaseQuery<T>(mapper) {
    /**
     * SELECT * returns the columns in table order, and the mapper reads the SqlCursor by column
     * index.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = database.sqlDriver.executeQuery(
        identifier = -220596282,
        sql = """
        |SELECT *
        |FROM InvoicePriceVisibilityDB
        |WHERE cardId = ?
        """.trimMargin(),
        binders = { bindString(0, cardId) },
        mapper = mapper,
        parameters = 1,
    )

    override fun toString(): String = "database.sq:selectInvoicePriceVisibility"
}
