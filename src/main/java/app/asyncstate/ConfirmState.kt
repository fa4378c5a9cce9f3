/*
 * Singleton ResultState case; all uses share one instance without data.
 */
package app.asyncstate

object ConfirmState : ResultState()
