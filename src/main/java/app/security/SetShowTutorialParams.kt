package app.security

import app.core.UseCaseParameters

/** Parameters of TutorialSettingsUseCase: whether the tutorial is shown at the next start. */
data class SetShowTutorialParams(
    val show: Boolean
) : UseCaseParameters()
