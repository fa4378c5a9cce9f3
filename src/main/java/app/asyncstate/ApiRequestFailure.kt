/*
 * Data-free singleton in the ApiRequestState branch, matched by type or identity.
 */
package app.asyncstate

object ApiRequestFailure : ApiRequestState()
