package app.cashing.confirm

import app.error2.ErrorEntity

/**
 * Emitted when the cashing application request fails; state is the error to show.
 */
class LoadFailed(@JvmField val state: ErrorEntity) : OblaLorEvent()
