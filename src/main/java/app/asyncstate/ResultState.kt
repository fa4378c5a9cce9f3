/*
 * Sealed AsyncState branch whose cases are all data-free singletons in this package.
 */
package app.asyncstate

sealed class ResultState : AsyncState()
