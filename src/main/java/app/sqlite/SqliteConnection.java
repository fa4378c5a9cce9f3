/*
 * Wraps one SQLiteDatabase and closes it on close. OpenHelper compares the wrapped database by
 * reference to decide whether a stored wrapper can be reused.
 */
package app.sqlite;

import android.database.sqlite.SQLiteDatabase;

import app.io.closeable.CloseableResource;

public final class SqliteConnection implements CloseableResource {

	/*======================================================================================================*
	 * Constants
	 *======================================================================================================*/

	public static final String[] EMPTY_ARGS = { };

	/*======================================================================================================*
	 * Implementation
	 *======================================================================================================*/

	public final SQLiteDatabase database;

	/**
	 * The database is final, so a wrapper always refers to the instance it was created with; a new
	 * database instance needs a new wrapper.
	 */
	public SqliteConnection(SQLiteDatabase database) {
		this.database = database;
	}

	/**
	 * Closes the database itself, not just this wrapper; CorruptionHandler relies on this before
	 * it deletes files.
	 */
	@Override
	public final void close() {
		database.close();
	}
}
