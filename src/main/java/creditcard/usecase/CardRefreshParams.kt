package creditcard.usecase

import app.core.UseCaseParameters

/**
 * Parameters of CardRefreshUseCase: whether the repository reloads the cards.
 */
data class CardRefreshParams(val refresh: Boolean) : UseCaseParameters()
