/*
 * Extends SQLiteOpenHelper so that every lifecycle callback stores a wrapper for the current
 * SQLiteDatabase in a shared one-slot array, and passes that wrapper to DatabaseCallback for
 * create and upgrade. openConnection resets the migrating flag and opens the writable database. If
 * an upgrade ran during that open, it closes and reopens, so callers receive a connection from an
 * open with no migration. close empties the slot, so the next open builds a fresh wrapper.
 * Downgrades are refused by throwing.
 */
package app.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import app.io.closeable.CloseableResource;
import app.io.closeable.DatabaseCallback;
import app.messages.ToStringHelper;

public final class OpenHelper extends SQLiteOpenHelper {

	/*======================================================================================================*
	 * Constructors
	 *======================================================================================================*/

	public OpenHelper(Context context, String name, SqliteConnection[] connections, DatabaseCallback callback) {
		// The schema version comes from callback.version. The corruption handler gets the same
		// connections array, so it can find this helper's current wrapper.
		super(context, name, null, callback.version, new CorruptionHandler(callback, connections));
		this.callback = callback;
		this.connections = connections;
	}

	/*======================================================================================================*
	 * Operations
	 *======================================================================================================*/

	@Override
	public synchronized void close() {
		// Clearing slot 0 after the framework close means a later getOrWrapConnection cannot
		// return a wrapper around the closed database.
		super.close();

		connections[0] = null;
	}

	/*======================================================================================================*
	 * Operations
	 *======================================================================================================*/

	public final synchronized CloseableResource openConnection() {
		// Must be reset before getWritableDatabase, because onUpgrade and onDowngrade set it
		// during that call and it is read right after.
		migrating = false;

		// This call triggers onConfigure and then onCreate, onUpgrade or onDowngrade as the
		// version requires, and finally onOpen.
		SQLiteDatabase database = getWritableDatabase();

		if (migrating) {
			// After an upgrade, the stored version now matches, so the recursive open runs no
			// onUpgrade and returns on its first pass. onDowngrade throws out of
			// getWritableDatabase, so it never reaches this branch.
			close();
			return openConnection();
		} else {
			return getOrWrapConnection(connections, database);
		}
	}

	/*======================================================================================================*
	 * Events
	 *======================================================================================================*/

	@Override
	public void onConfigure(SQLiteDatabase database) {
		//noinspection ResultOfMethodCallIgnored
		getOrWrapConnection(connections, database);
	}

	/**
	 * Calls the callback with the wrapper that now sits in slot 0 for this database.
	 */
	@Override
	public void onCreate(SQLiteDatabase database) {
		SqliteConnection connection = getOrWrapConnection(connections, database);
		callback.onCreate(connection);
	}

	/**
	 * Sets migrating and refreshes the wrapper, then always throws, which makes
	 * getWritableDatabase fail for any version higher than callback.version.
	 */
	@Override
	public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		migrating = true;
		//noinspection ResultOfMethodCallIgnored
		getOrWrapConnection(connections, database);
		throw new SQLiteException(ToStringHelper
										  .concat("Can't downgrade database from version ",
												  oldVersion,
												  newVersion,
												  " to "));
	}

	/**
	 * Skipped while migrating, because openConnection will close this database and open it again.
	 */
	@Override
	public void onOpen(SQLiteDatabase database) {
		if (migrating == false) {
			//noinspection ResultOfMethodCallIgnored
			getOrWrapConnection(connections, database);
		}
	}

	/**
	 * Marks migrating so that openConnection reopens after the callback finishes, and hands the
	 * callback the wrapper for the database being upgraded.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		migrating = true;
		SqliteConnection connection = getOrWrapConnection(connections, database);
		callback.onUpgrade(connection, oldVersion, newVersion);
	}

	/*======================================================================================================*
	 * Internal Details
	 *======================================================================================================*/

	public static SqliteConnection getOrWrapConnection(SqliteConnection[] connections, SQLiteDatabase database) {
		// Slot 0 is reused only when it wraps this exact SQLiteDatabase instance, compared by
		// reference. For example, after close sets it to null, or after the framework hands over a
		// new instance, a new wrapper replaces it.
		SqliteConnection connection = connections[0];

		if ((connection == null) || (connection.database != database)) {
			connections[0] = new SqliteConnection(database);
		}
		return connections[0];
	}

	public final DatabaseCallback callback;
	public final SqliteConnection[] connections;
	/**
	 * Set true by onUpgrade and onDowngrade, cleared at the start of each openConnection.
	 */
	public boolean migrating;
}
