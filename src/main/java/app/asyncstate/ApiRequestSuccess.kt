/*
 * Singleton ApiRequestState case that carries no payload of its own.
 */
package app.asyncstate

object ApiRequestSuccess : ApiRequestState()
