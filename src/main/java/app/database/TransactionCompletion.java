/*
 * Ends one level of a possibly nested database transaction and restores the enclosing one as
 * current in the owning driver. Only a transaction with no enclosing one touches the database
 * itself.
 */
package app.database;

import app.sqlite.SqliteConnection;

import transaction.Transaction;

public final class TransactionCompletion extends Transaction {
    public final DatabaseDriver owner;
    public final Transaction outerTransaction;

    public TransactionCompletion(DatabaseDriver owner, Transaction outerTransaction) {
        super();
        this.owner = owner;
        this.outerTransaction = outerTransaction;
    }

    @Override
    public final void finish(boolean successful) {
        Transaction outer = this.outerTransaction;
        DatabaseDriver owner = this.owner;
        // Only the outermost transaction commits or ends the database transaction.
        if (outer == null) {
            // On success the transaction is marked successful before it ends, so its work can be
            // committed. The failure branch ends it without that mark.
            if (successful) {
                ((SqliteConnection) owner.getConnection()).database.setTransactionSuccessful();
                ((SqliteConnection) owner.getConnection()).database.endTransaction();
            } else {
                ((SqliteConnection) owner.getConnection()).database.endTransaction();
            }
        }
        // Runs for nested and outermost levels alike: after a nested finish the enclosing
        // transaction is current again, and after the outermost one the current transaction
        // becomes null.
        owner.currentTransaction.set(outer);
    }

    @Override
    public final Transaction getEnclosingTransaction() {
        return this.outerTransaction;
    }
}
