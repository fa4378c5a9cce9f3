/*
 * Stateless singleton among the ResultState cases, carrying no payload.
 */
package app.asyncstate

object CancelState : ResultState()
