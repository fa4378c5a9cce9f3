package app.vallerel

/**
 * Holds no data, and being an object, every use refers to one instance.
 */
object ClearCacheEvent : TopInputEffect()
