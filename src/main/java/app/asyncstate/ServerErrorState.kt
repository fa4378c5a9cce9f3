package app.asyncstate

/**
 * Singleton ErrorState case; like its sibling, it carries no error details.
 */
object ServerErrorState : ErrorState()
