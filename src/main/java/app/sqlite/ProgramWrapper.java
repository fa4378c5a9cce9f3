/*
 * Wraps an SQLiteProgram and forwards close and bindNull to it. StatementWrapper extends it, so a
 * statement's close and null binding go through this class.
 */
package app.sqlite;

import android.database.sqlite.SQLiteProgram;

import app.io.closeable.CloseableStream;

public class ProgramWrapper implements CloseableStream {

	/*======================================================================================================*
	 * Constructors
	 *======================================================================================================*/

	public ProgramWrapper(SQLiteProgram program) {
		// Stores the program as given; both methods here use it directly, so a null argument fails
		// on first use.
		this.program = program;
	}

	/*======================================================================================================*
	 * Interface Closeable
	 *======================================================================================================*/

	@Override
	public final void close() {
		// Closing the wrapper closes the underlying program, so neither may be used afterwards.
		program.close();
	}

	/*======================================================================================================*
	 * Operations
	 *======================================================================================================*/

	public final void bindNull(int bindIndex) {
		// SQLiteProgram bind indices start at 1, so the first placeholder is index 1, not 0.
		program.bindNull(bindIndex);
	}

	/*======================================================================================================*
	 * Internal Details
	 *======================================================================================================*/

	public final SQLiteProgram program;
}
