package app.cashing.confirm

import app.error2.ErrorEntity

/**
 * Emitted when logging out from the cashing confirm screen fails; state is the error to show.
 */
class Updated(@JvmField val state: ErrorEntity) : OblaLorEvent()
