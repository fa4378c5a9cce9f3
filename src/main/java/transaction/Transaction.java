package transaction;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Base for a transaction tied to the thread that created it. It gathers success and failure
 * callbacks and the sets of observed and written tables. complete() asks the subclass to finish
 * with true only when the transaction is marked successful and still committable.
 */
public abstract class Transaction {
    /**
     * committable starts true and successful starts false, so complete() finishes with false
     * unless successful has been set.
     */
    public boolean committable = true;
    public final ArrayList failureCallbacks = new ArrayList();
    public final LinkedHashSet observedTables = new LinkedHashSet();
    public final ArrayList successCallbacks = new ArrayList();
    public boolean successful;
    public final long threadId = Thread.currentThread().getId();
    public final LinkedHashSet writtenTables = new LinkedHashSet();

    public final void complete() {
        // Calling complete() from any thread other than the creating one throws before finish
        // runs.
        if (this.threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Transaction objects (`TransactionWithReturn` and `TransactionWithoutReturn`) must be used\nonly within the transaction lambda scope.");
        } else if (this.successful && this.committable) {
            finish(true);
        } else {
            finish(false);
        }
    }

    public abstract void finish(boolean success);

    public abstract Transaction beginNested();
}
