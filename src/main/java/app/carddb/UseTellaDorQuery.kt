/*
 * Selects UseTellaDorDb rows for one card and brand through the database's sqlDriver, binding
 * cardId at index 0 and, at index 1, the brand turned into a string by useTellaDorDbAdapter's
 * brandAdapter.
 */
package app.carddb

import auth.entity.CardBrand2
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.ExecutableQuery as BaseQuery

/**
 * Row mapping is left to the mapper passed here, which the ExecutableQuery base keeps for its list
 * and single-row reads.
 */
class UseTellaDorQuery<out T : Any> internal constructor(
    val database: CardDatabase,
    val cardId: String,
    val brand: CardBrand2,
    mapper: (SqlCursor) -> T,
) : BaseQuery<T>(mapper) {
    /**
     * Same filter as TellaDorQuery but on UseTellaDorDb, so the brand must be encoded
     * with that table's adapter.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = database.sqlDriver.executeQuery(
        identifier = -405465533,
        sql = """
        |SELECT *
        |FROM UseTellaDorDb
        |WHERE cardId = ? AND brand = ?
        """.trimMargin(),
        binders = {
            bindString(0, cardId)
            bindString(1, database.useTellaDorDbAdapter.brandAdapter.encode(brand))
        },
        mapper = mapper,
        parameters = 2,
    )

    override fun toString(): String = "database.sq:selectUseTellaDor"
}
