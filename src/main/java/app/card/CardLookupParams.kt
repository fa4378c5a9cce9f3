package app.card

import app.core.UseCaseParameters

/**
 * @property cardId カードID
 */
data class CardLookupParams(val cardId: String) : UseCaseParameters()
