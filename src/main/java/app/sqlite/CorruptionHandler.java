/*
 * Handles a corruption report from SQLite by deleting files. If the database is already closed, it
 * deletes that database's file. If it is open, it collects the attached database list, closes the
 * connection, and then deletes each listed file; if the list could not be read, it deletes only
 * the main file. It shares the one-slot connections array with OpenHelper, so both work with the
 * same wrapper for a given SQLiteDatabase.
 */
package app.sqlite;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.util.List;

import app.io.closeable.DatabaseCallback;

public final class CorruptionHandler implements DatabaseErrorHandler {

	/*======================================================================================================*
	 * Constructors
	 *======================================================================================================*/

	public CorruptionHandler(DatabaseCallback callback, SqliteConnection[] connections) {
		this.callback = callback;
		this.connections = connections;
	}

	/*======================================================================================================*
	 * Operations
	 *======================================================================================================*/

	@Override
	public final void onCorruption(SQLiteDatabase database) {
		// Returns the wrapper already in slot 0 if it wraps this same database instance; otherwise
		// it creates one. Either way the wrapper's database is this database, so the logged path
		// is this database's path.
		SqliteConnection connection = OpenHelper.getOrWrapConnection(connections, database);
		Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + connection.database.getPath());

		// A closed database cannot be queried for attached databases, so only its own file is
		// removed.
		if (database.isOpen() == false) {
			DatabaseCallback.deleteDatabaseFile(database.getPath());
		} else {
			List<Pair<String, String>> attachedDbs = null;

			try {
				/*
				 * Close the database (if we can).
				 */
				try {
					// On Android this list includes the main database, so deleting every listed
					// path also removes the main file.
					attachedDbs = database.getAttachedDbs();
				} catch (SQLiteException ignore) {
					/*
					 * Not possible to recover any attached DBs
					 */
				}

				// Closing happens inside try so that the deletions in finally still run if close
				// throws; that exception then propagates after the files are gone.
				connection.close();
			} finally {
				// attachedDbs stays null when getAttachedDbs threw, or when close was reached
				// without it succeeding.
				if (attachedDbs != null) {
					for (Pair<String, String> attached : attachedDbs) {
						DatabaseCallback.deleteDatabaseFile(attached.second);
					}
				} else {
					// Fallback when no list was obtained: only the main database file is removed.
					DatabaseCallback.deleteDatabaseFile(database.getPath());
				}
			}
		}
	}

	/*======================================================================================================*
	 * Internal Details
	 *======================================================================================================*/

	public final DatabaseCallback callback;
	public final SqliteConnection[] connections;
}
