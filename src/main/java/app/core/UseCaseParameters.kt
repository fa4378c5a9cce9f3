package app.core

/**
 * Base of the parameters that a use case's execute takes. Each use case casts them to its own
 * subclass.
 */
abstract class UseCaseParameters
