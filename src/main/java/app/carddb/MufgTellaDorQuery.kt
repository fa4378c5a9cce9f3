package app.carddb

import auth.entity.CardBrand2
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.ExecutableQuery as BaseQuery

/**
 * Selects seamless login rows by brand alone, across every card, unlike TellaDorQuery.
 */
class MufgTellaDorQuery<out T : Any> internal constructor(
    val database: CardDatabase,
    val brand: CardBrand2,
    mapper: (SqlCursor) -> T,
) : BaseQuery<T>(mapper) {
    /**
     * The brand goes through the database adapter before binding, which is why the binder
     * reads the database.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = database.sqlDriver.executeQuery(
        identifier = 1126486705,
        sql = """
        |SELECT *
        |FROM TellaDorDb
        |WHERE brand = ?
        """.trimMargin(),
        binders = {
            bindString(0, database.tellaDorDbAdapter.brandAdapter.encode(brand))
        },
        mapper = mapper,
        parameters = 1,
    )

    override fun toString(): String = "database.sq:selectMufgTellaDor"
}
