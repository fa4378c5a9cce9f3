/*
 * Names the three card issuers that the domain layer distinguishes.
 */
package auth.entity

/**
 * The issuer of a card, as the domain layer names it (NicosBrand.toEntity maps onto it in this
 * order).
 */
enum class CardBrand2 {
    NICOS,
    MUFG,
    DC,
}
