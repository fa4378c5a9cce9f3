/*
 * Sealed root of the state hierarchy, so a when over it can be exhaustive.
 */
package app.asyncstate

sealed class AsyncState
