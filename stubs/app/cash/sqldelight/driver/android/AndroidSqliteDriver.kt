// Stand-in for sqldelight's android-driver (app.cash.sqldelight:android-driver, not served here):
// a SqlDriver over android.database.sqlite, opened through SQLiteOpenHelper, which creates the
// schema on first open and migrates it on a version change. The app's data module binds it.
package app.cash.sqldelight.driver.android

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteProgram
import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.cash.sqldelight.db.SqlSchema

class AndroidSqliteDriver private constructor(
    private val openHelper: SQLiteOpenHelper?,
    private var openDatabase: SQLiteDatabase?,
) : SqlDriver {

    /**
     * Takes only schema, context and name; sqldelight's driver also accepts an open-helper
     * factory, a callback, a statement cache size and a window size, and it opens through
     * androidx.sqlite's SupportSQLiteOpenHelper.
     */
    constructor(schema: SqlSchema<QueryResult.Value<Unit>>, context: Context, name: String?) :
        this(Helper(schema, context, name), null)

    private val database: SQLiteDatabase
        get() = openDatabase ?: openHelper!!.writableDatabase.also { openDatabase = it }

    private val transactions = ThreadLocal<Transacter.Transaction?>()
    private val listeners = linkedMapOf<String, MutableSet<Query.Listener>>()

    override fun <R> executeQuery(
        identifier: Int?,
        sql: String,
        mapper: (SqlCursor) -> QueryResult<R>,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<R> {
        // identifier is ignored and every call compiles its SQL afresh; sqldelight's driver keeps
        // compiled statements in a cache keyed by identifier.
        val statement = Statement(parameters)
        binders?.invoke(statement)
        val cursor = database.rawQueryWithFactory(
            { _, driver, editTable, query ->
                statement.bindTo(query)
                SQLiteCursor(driver, editTable, query)
            },
            sql, null, "",
        )
        return cursor.use { mapper(Cursor2(it)) }
    }

    override fun execute(
        identifier: Int?,
        sql: String,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<Long> {
        val statement = Statement(parameters)
        binders?.invoke(statement)
        return database.compileStatement(sql).use {
            statement.bindTo(it)
            QueryResult.Value(it.executeUpdateDelete().toLong())
        }
    }

    override fun newTransaction(): QueryResult<Transacter.Transaction> {
        val enclosing = transactions.get()
        val transaction = Transaction(enclosing)
        transactions.set(transaction)
        if (enclosing == null) database.beginTransactionNonExclusive()
        return QueryResult.Value(transaction)
    }

    override fun currentTransaction(): Transacter.Transaction? = transactions.get()

    override fun addListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) {
            queryKeys.forEach { listeners.getOrPut(it) { linkedSetOf() }.add(listener) }
        }
    }

    override fun removeListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) {
            queryKeys.forEach { listeners[it]?.remove(listener) }
        }
    }

    override fun notifyListeners(vararg queryKeys: String) {
        val toNotify = linkedSetOf<Query.Listener>()
        synchronized(listeners) {
            queryKeys.forEach { listeners[it]?.let(toNotify::addAll) }
        }
        toNotify.forEach(Query.Listener::queryResultsChanged)
    }

    override fun close() {
        openHelper?.close() ?: openDatabase?.close()
    }

    /** Creates the schema on first open and migrates it on a version change. */
    private class Helper(
        private val schema: SqlSchema<QueryResult.Value<Unit>>,
        context: Context,
        name: String?,
    ) : SQLiteOpenHelper(context, name, null, schema.version.toInt()) {
        override fun onCreate(db: SQLiteDatabase) {
            schema.create(AndroidSqliteDriver(null, db))
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            schema.migrate(AndroidSqliteDriver(null, db), oldVersion.toLong(), newVersion.toLong())
        }
    }

    private inner class Transaction(
        override val enclosingTransaction: Transacter.Transaction?,
    ) : Transacter.Transaction() {
        override fun endTransaction(successful: Boolean): QueryResult<Unit> {
            if (enclosingTransaction == null) {
                if (successful) database.setTransactionSuccessful()
                database.endTransaction()
            }
            transactions.set(enclosingTransaction)
            return QueryResult.Unit
        }
    }

    /** Holds the bound values until the statement or query is compiled. */
    private class Statement(parameters: Int) : SqlPreparedStatement {
        private val values = arrayOfNulls<Any?>(parameters)
        private val set = BooleanArray(parameters)

        private fun put(index: Int, value: Any?) {
            values[index] = value
            set[index] = true
        }

        override fun bindBytes(index: Int, bytes: ByteArray?) = put(index, bytes)
        override fun bindLong(index: Int, long: Long?) = put(index, long)
        override fun bindDouble(index: Int, double: Double?) = put(index, double)
        override fun bindString(index: Int, string: String?) = put(index, string)
        override fun bindBoolean(index: Int, boolean: Boolean?) = put(index, boolean?.let { if (it) 1L else 0L })

        fun bindTo(program: SQLiteProgram) {
            values.forEachIndexed { index, value ->
                if (!set[index]) return@forEachIndexed
                when (value) {
                    null -> program.bindNull(index + 1)
                    is ByteArray -> program.bindBlob(index + 1, value)
                    is Long -> program.bindLong(index + 1, value)
                    is Double -> program.bindDouble(index + 1, value)
                    else -> program.bindString(index + 1, value as String)
                }
            }
        }
    }

    private class Cursor2(private val cursor: Cursor) : SqlCursor {
        override fun next(): QueryResult<Boolean> = QueryResult.Value(cursor.moveToNext())
        override fun getString(index: Int): String? = if (cursor.isNull(index)) null else cursor.getString(index)
        override fun getLong(index: Int): Long? = if (cursor.isNull(index)) null else cursor.getLong(index)
        override fun getBytes(index: Int): ByteArray? = if (cursor.isNull(index)) null else cursor.getBlob(index)
        override fun getDouble(index: Int): Double? = if (cursor.isNull(index)) null else cursor.getDouble(index)
        override fun getBoolean(index: Int): Boolean? = getLong(index)?.let { it == 1L }
    }
}
