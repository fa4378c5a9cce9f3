/*
 * Sealed base for the one-shot events RenewalViewModel emits on eventFlow.
 */
package app.renewal

sealed class BorrowingState
