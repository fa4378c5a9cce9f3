/*
 * Holds a card ID and two flags, both false unless given.
 */
package app.card

import app.core.UseCaseParameters

data class CardMuseParams2(
    val cardId: String, val shouldUseMuse: Boolean = false, val shouldUseCache: Boolean = false
) : UseCaseParameters()
