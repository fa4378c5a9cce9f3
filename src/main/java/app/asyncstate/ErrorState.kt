/*
 * Sealed AsyncState branch grouping the error singletons, so checks can match it whole.
 */
package app.asyncstate

sealed class ErrorState : AsyncState()
