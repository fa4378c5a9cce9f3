/*
 * Extends ProgramWrapper for an SQLiteStatement, keeping a typed reference next to the inherited
 * program field.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

import app.io.closeable.CloseableSource;

public final class StatementWrapper extends ProgramWrapper implements CloseableSource {

	/*======================================================================================================*
	 * Constructors
	 *======================================================================================================*/

	public StatementWrapper(SQLiteStatement statement) {
		// The same object is passed up as the program, so program and statement refer to one
		// instance, and the inherited close closes the statement.
		super(statement);
		this.statement = statement;
	}

	/*======================================================================================================*
	 * Internal Details
	 *======================================================================================================*/

	public final SQLiteStatement statement;
}
