/*
 * Singleton case of the sealed ErrorState branch, carrying no error details.
 */
package app.asyncstate

object NetworkErrorState : ErrorState()
