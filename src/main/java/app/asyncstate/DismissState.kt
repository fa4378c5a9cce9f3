/*
 * Data-free singleton in the ResultState branch, compared by type or identity.
 */
package app.asyncstate

object DismissState : ResultState()
