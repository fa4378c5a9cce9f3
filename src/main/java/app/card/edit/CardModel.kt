/*
 * Display data for one card on the edit screen: name, masked number, color and brand.
 */
package app.card.edit

import auth.entity.CardBrand2
import model.Color2

data class CardModel(
    val cardName: String,
    val maskedNumber: String,
    val cardColor: Color2,
    val nicosBrand: CardBrand2
) {
    companion object
}
