/*
 * A plain enum of three issuers that carries nothing beyond its name and ordinal.
 */
package app.model

/** The issuer of a card, as the login and seamless-login use cases name it. */
enum class CardBrand {
    NICOS,
    MUFG,
    DC,
}
