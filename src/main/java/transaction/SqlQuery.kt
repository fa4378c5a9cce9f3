package transaction

import app.serial.DbDriver
import app.serial.QueryResult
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

    override fun execute(mapper: OneArgFunction): QueryResult {
        // Runs with the mapper given to execute, which may differ from the constructor's mapper.
        return driver.executeQuery(identifier, query, mapper, 0, null)
    }

    /**
     * Reads as fileName:label, naming the query by file and label.
     */
    override fun toString() = "$fileName:$label"
}
