/*
 * Five outcomes of a card-type read; UNKNOWN and FAILED are the results that are not a card type.
 */
package cardtype

/** What a card-type read found: a known card, none of them, or a failed read. */
enum class CardType {
    MYNUMBER,
    DRIVER_LICENSE,
    RESIDENCE_CARD,
    UNKNOWN,
    FAILED,
}
