/*
 * Stateless singleton case of ApiRequestState, with no fields to compare.
 */
package app.asyncstate

object ApiRequestLoading : ApiRequestState()
