package app.carddb

import auth.entity.CardBrand2

/**
 * This row holds no password, unlike TellaDorDb.
 */
data class UseTellaDorDb(
  val cardId: String,
  val brand: CardBrand2
)
