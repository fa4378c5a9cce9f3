package app.revo.state

/**
 * Closed set of one-shot events emitted to the confirm screen.
 */
sealed class RevoAllState
