package app.error

/**
 * Handed to every use case (through ApiRequestHandler) to keep error state across requests; the
 * Koin module binds a new CachedItem to it on each lookup.
 */
interface ErrorHandler
