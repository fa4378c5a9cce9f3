/*
 * Data-free singleton in the ResultState branch, shared by all uses.
 */
package app.asyncstate

object RefreshState : ResultState()
