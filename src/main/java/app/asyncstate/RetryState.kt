/*
 * Stateless ResultState singleton, compared by type or identity.
 */
package app.asyncstate

object RetryState : ResultState()
