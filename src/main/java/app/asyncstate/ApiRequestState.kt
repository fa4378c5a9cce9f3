/*
 * Sealed branch of AsyncState; its direct subclasses must share this package and module.
 */
package app.asyncstate

sealed class ApiRequestState : AsyncState()
