/*
 * Base for queries whose rows go through a mapper callback. Subclasses supply execute, and the two
 * helpers read the returned result's value.
 */
package transaction

import app.brironix.ui.ViewCallbackLambda
import app.cash.sqldelight.db.QueryResult
import functions.OneArgFunction

abstract class MappedQuery<T : Any>(protected val mapper: OneArgFunction) {

    abstract fun execute(mapper: OneArgFunction): QueryResult<*>

    fun executeAsList(): List<T> {
        // the number selects which shared callback body handles the result
        val cursor = execute(ViewCallbackLambda(this, 27))
        // This is an unchecked cast, so a value that is not a List fails with ClassCastException
        // here.
        return cursor.value as List<T>
    }

    fun executeAsOne(): T? {
        val cursor = execute(ViewCallbackLambda(this, 28))
        // A null value returns null.
        return cursor.value as T?
    }
}
