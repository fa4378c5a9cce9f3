package app.revo.confirm

/**
 * Emitted after the revolving change of the chosen item went through.
 */
internal object ExecuteRevoSelectCompleted : RevoSelectState()
