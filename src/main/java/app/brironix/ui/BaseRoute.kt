package app.brironix.ui

/**
 * Has no subclasses here, so it cannot be instantiated.
 */
sealed class BaseRoute
