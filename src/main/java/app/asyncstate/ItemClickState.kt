/*
 * Stateless ResultState singleton; every reference is the same object.
 */
package app.asyncstate

object ItemClickState : ResultState()
