/*
 * Pairs an OpenAccountError kind with a message to use when wrapping errors.
 */
package app.webbridge

import app.sdk.core.OpenAccountError

internal data class Fallback(val kind: OpenAccountError, val message: String)
