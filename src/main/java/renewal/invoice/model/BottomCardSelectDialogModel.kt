/*
 * One card entry for a card selection dialog, where isSelected marks the chosen card.
 */
package renewal.invoice.model

import auth.entity.CardBrand2
import model.Color2

data class BottomCardSelectDialogModel(
    val cardId: String,
    val cardName: String,
    val cardBrand: CardBrand2,
    val cardColor: Color2,
    val isSelected: Boolean,
)
