/*
 * Selects TellaDorDb rows for one card and brand; unlike the cardId-only queries, the brand is not
 * bound directly but is first turned into a string by tellaDorDbAdapter's brandAdapter on each
 * execute.
 */
package app.carddb

import auth.entity.CardBrand2
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.ExecutableQuery as BaseQuery

/**
 * Both constructor values stay fixed, so running the query again binds the same cardId and brand.
 */
class TellaDorQuery<out T : Any> internal constructor(
    val database: CardDatabase,
    val cardId: String,
    val brand: CardBrand2,
    mapper: (SqlCursor) -> T,
) : BaseQuery<T>(mapper) {
    /**
     * The brand is encoded through the database adapter, so the binder reads both this query
     * and the database.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = database.sqlDriver.executeQuery(
        identifier = 1188709530,
        sql = """
        |SELECT *
        |FROM TellaDorDb
        |WHERE cardId = ? AND brand = ?
        """.trimMargin(),
        binders = {
            bindString(0, cardId)
            bindString(1, database.tellaDorDbAdapter.brandAdapter.encode(brand))
        },
        mapper = mapper,
        parameters = 2,
    )

    /**
     * Fixed label in which neither cardId nor brand appears.
     */
    override fun toString(): String = "database.sq:selectTellaDor"
}
