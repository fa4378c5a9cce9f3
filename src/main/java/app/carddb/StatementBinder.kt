/*
 * Function object that binds two strings into the first two placeholders of a prepared statement.
 */
package app.carddb

import app.cash.sqldelight.db.SqlPreparedStatement

class StatementBinder(
    val bindOne: String,
    val bindThree: String,
    val kind: Int,
) : (SqlPreparedStatement) -> Unit {

    override fun invoke(sqlStatement: SqlPreparedStatement) {
        // Every kind, including unknown ones, binds the same way: bindOne at index 0 and bindThree
        // at index 1, so kind never changes what the statement receives.
        when (kind) {
            0 -> {
                sqlStatement.bindString(0, bindOne)
                sqlStatement.bindString(1, bindThree)
            }
            1 -> {
                sqlStatement.bindString(0, bindOne)
                sqlStatement.bindString(1, bindThree)
            }
            2 -> {
                sqlStatement.bindString(0, bindOne)
                sqlStatement.bindString(1, bindThree)
            }
            else -> {
                sqlStatement.bindString(0, bindOne)
                sqlStatement.bindString(1, bindThree)
            }
        }
    }
}
