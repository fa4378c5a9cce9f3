package app.asyncstate

/**
 * Data-free ResultState singleton; every reference shares one instance.
 */
object ToggleState : ResultState()
