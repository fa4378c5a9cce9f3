/*
 * Singleton case directly under AsyncState, holding no fields or payload.
 */
package app.asyncstate

object IdleState : AsyncState()
