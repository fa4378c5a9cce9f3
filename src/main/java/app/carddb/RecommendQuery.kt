/*
 * Selects RecommendDB rows matching both a card and a measure, binding the two strings in
 * placeholder order through the database's sqlDriver.
 */
package app.carddb

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.ExecutableQuery as BaseQuery

class RecommendQuery<out T : Any> internal constructor(
    val database: CardDatabase,
    val cardId: String,
    val measureId: String,
    mapper: (SqlCursor) -> T,
) : BaseQuery<T>(mapper) {
    /**
     * cardId goes to index 0 and measureId to index 1, matching their order in the WHERE clause;
     * parameters = 2 counts both.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = database.sqlDriver.executeQuery(
        identifier = -1068772284,
        sql = """
        |SELECT *
        |FROM RecommendDB
        |WHERE cardId = ? AND measureId = ?
        """.trimMargin(),
        binders = {
            bindString(0, cardId)
            bindString(1, measureId)
        },
        mapper = mapper,
        parameters = 2,
    )

    override fun toString(): String = "database.sq:selectRecommend"
}
