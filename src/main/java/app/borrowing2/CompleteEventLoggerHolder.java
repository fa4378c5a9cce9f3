/*
 * Holds one shared BorrowingMarker, created when this class is first initialized.
 */
package app.borrowing2;

public abstract class CompleteEventLoggerHolder {
    public static final BorrowingMarker instance = new BorrowingMarker();
}
