package app.cashing.confirm

import app.error2.ErrorEntity

/**
 * Emitted when loading the cashing apply information fails; state is the error to show.
 */
class Loaded(@JvmField val state: ErrorEntity) : OblaLorEvent()
