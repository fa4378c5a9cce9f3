/*
 * Singleton ResultState case that holds no payload.
 */
package app.asyncstate

object SelectState : ResultState()
