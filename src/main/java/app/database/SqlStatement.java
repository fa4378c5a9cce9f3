/*
 * A statement abstraction that binds values by index, executes, runs a block in a transaction, and
 * is then closed.
 */
package app.database;

public interface SqlStatement {
    void bindString(int index, String value);

    void bindLong(int index, Long value);

    Object runInTransaction(kotlin.jvm.functions.Function1 block);

    void close();

    void bindBoolean(int index, Boolean value);

    long execute();
}
