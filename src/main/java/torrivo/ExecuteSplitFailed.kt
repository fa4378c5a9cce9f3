/*
 * Carries the error of a failed split. ExecuteSplitAction emits it through viewModel.events.
 */
package torrivo

import app.error2.ErrorEntity

data class ExecuteSplitFailed(val errorEntity: ErrorEntity) : TorriVoState()
