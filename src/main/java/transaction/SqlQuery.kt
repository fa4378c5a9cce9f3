/*
 * Runs one fixed SQL string through a SQLDelight driver and hands the cursor to the mapper.
 * toString reports fileName:label.
 */
package transaction

import app.cash.sqldelight.db.SqlDriver as DbDriver
import app.cash.sqldelight.db.QueryResult
import functions.OneArgFunction

class SqlQuery<T : Any>(
    private val identifier: Int,
    queryKeys: Array<String?>,
    private val driver: DbDriver,
    private val fileName: String,
    private val label: String,
    private val query: String,
    mapper: OneArgFunction
) : ExecutableQuery<T>(mapper) {

    override fun execute(mapper: OneArgFunction): QueryResult<*> {
        // With zero parameters and no binder, the query text can hold no placeholders. The
        // mapper's result is cast to QueryResult.
        return driver.executeQuery(identifier, query, { cursor -> mapper.invoke(cursor) as QueryResult<Any?> }, 0, null)
    }

    override fun toString() = "$fileName:$label"
}
