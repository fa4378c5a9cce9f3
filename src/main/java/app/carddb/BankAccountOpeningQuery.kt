/*
 * The query keeps the caller's row mapper in the ExecutableQuery base, and execute sends fixed SQL
 * to the database's sqlDriver with a binder that reads this instance's cardId.
 */
package app.carddb

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.ExecutableQuery as BaseQuery

/**
 * Reads the bank account opening rows for one card; cardId is bound to the single placeholder.
 */
class BankAccountOpeningQuery<out T : Any> internal constructor(
    val database: CardDatabase,
    val cardId: String,
    mapper: (SqlCursor) -> T,
) : BaseQuery<T>(mapper) {
    /**
     * parameters = 1 must match the single ? in the SQL, and binding indexes start at 0.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = database.sqlDriver.executeQuery(
        identifier = 636556941,
        sql = """
        |SELECT *
        |FROM BankAccountOpeningDB
        |WHERE cardId = ?
        """.trimMargin(),
        binders = { bindString(0, cardId) },
        mapper = mapper,
        parameters = 1,
    )

    override fun toString(): String = "database.sq:selectBankAccountOpeningInfo"
}
