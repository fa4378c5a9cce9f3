/*
 * Stateless ApiRequestState case; every reference points to the same single instance.
 */
package app.asyncstate

object ApiRequestIdle : ApiRequestState()
