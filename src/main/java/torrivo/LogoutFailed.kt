/*
 * Carries the error of a failed logout. LogoutAction emits it through viewModel.events.
 */
package torrivo

import app.error2.ErrorEntity

data class LogoutFailed(val errorEntity: ErrorEntity) : TorriVoState()
