/*
 * Lazily builds one OpenHelper under a lock and returns that same instance on every later call. It
 * creates the one-slot connections array that the helper and its corruption handler share. When a
 * name is given and the no-backup option is set, the database goes into the context's no-backup
 * files directory as an absolute path. Write-ahead logging is switched off on the new helper.
 */
package app.sqlite;

import android.content.Context;

import java.io.File;

import app.io.closeable.CloseableOpenHelper;
import app.io.closeable.DatabaseCallback;

public final class OpenHelperFactory implements CloseableOpenHelper {

	/*======================================================================================================*
	 * Constructors
	 *======================================================================================================*/

	public OpenHelperFactory(Context context, String name, DatabaseCallback callback, boolean useNoBackupDirectory) {
		this.context = context;
		this.name = name;
		this.callback = callback;
		this.useNoBackupDir = useNoBackupDirectory;
		// Private monitor guarding creation of helper, so concurrent first calls build only one
		// OpenHelper.
		lock = new Object();
	}

	/*======================================================================================================*
	 * Interface Closeable
	 *======================================================================================================*/

	@Override
	public void close() {
		// Goes through getOpenHelper, so closing before any open first creates a helper and then
		// closes it.
		getOpenHelper().close();
	}

	/*======================================================================================================*
	 * Operations
	 *======================================================================================================*/

	public OpenHelper helper;

	public final OpenHelper getOpenHelper() {
		synchronized (lock) {
			if (helper == null) {
				SqliteConnection[] connections = new SqliteConnection[1];
				// A null name is passed through unchanged, which SQLiteOpenHelper treats as an
				// in-memory database, so the directory choice applies only to named databases.
				if ((name != null) && useNoBackupDir) {
					File designatedFile = new File(context.getNoBackupFilesDir(), name);
					helper = new OpenHelper(context, designatedFile.getAbsolutePath(), connections, callback);
				} else {
					helper = new OpenHelper(context, name, connections, callback);
				}

				// Set only when the helper is first built, before any database is opened from it.
				helper.setWriteAheadLoggingEnabled(false);
			}
			return helper;
		}
	}

	/*======================================================================================================*
	 * Internal Details
	 *======================================================================================================*/

	public final Context context;
	public final String name;
	public final DatabaseCallback callback;
	public final boolean useNoBackupDir;
	public final Object lock;
}
