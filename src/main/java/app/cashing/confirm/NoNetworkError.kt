package app.cashing.confirm

/**
 * Emitted when the logout from the cashing confirm screen has succeeded.
 */
object NoNetworkError : OblaLorEvent()
