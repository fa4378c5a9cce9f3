/*
 * Carries the error of a failed info load. LoadTorriVoInfoAction emits it through
 * viewModel.events.
 */
package torrivo

import app.error2.ErrorEntity

data class LoadTorriVoInfoFailed(val errorEntity: ErrorEntity) : TorriVoState()
