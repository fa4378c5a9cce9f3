/*
 * Declares an empty class with no members, state or behavior.
 */
package app.borrowing2

class BorrowingMarker {

}
