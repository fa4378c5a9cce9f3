/*
 * Supplies a cursor factory that, for every query run through it, wraps the query in a
 * ProgramWrapper, passes that wrapper to each callback in the hook list, and then returns a plain
 * SQLiteCursor.
 */
package app.sqlite

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import app.database.QueryCallbacks

class CursorHookFactory(private val hooks: QueryCallbacks) : SQLiteDatabase.CursorFactory {

    override fun newCursor(
        db: SQLiteDatabase?,
        driver: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?
    ): Cursor {
        val wrapper = ProgramWrapper(query)

        // Hooks run in list order before the cursor is built, so a hook that throws stops the
        // cursor from being created.
        hooks.hookList.forEach{ sqlHook ->
            sqlHook.invoke(wrapper)
        }

        return SQLiteCursor(driver, editTable, query)
    }
}
