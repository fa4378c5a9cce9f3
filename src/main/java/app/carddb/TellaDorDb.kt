/*
 * Row value with a card id, a CardBrand2 brand and a password, all required.
 */
package app.carddb

import auth.entity.CardBrand2

data class TellaDorDb(
  val cardId: String,
  val brand: CardBrand2,
  val password: String
)
