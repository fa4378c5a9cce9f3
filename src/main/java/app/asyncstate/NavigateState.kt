/*
 * Singleton ResultState case with no data, matched by type or identity.
 */
package app.asyncstate

object NavigateState : ResultState()
