package app.core

/**
 * The parameters of a use case that takes none.
 */
object EmptyParams : UseCaseParameters()
