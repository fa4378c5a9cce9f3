/*
 * Singleton directly under AsyncState, outside the result, error and request branches.
 */
package app.asyncstate

object EmptyState : AsyncState()
