/*
 * The value getter just returns cardId, so both name the same string, which cannot be null.
 */
package app.analytics

/**
 * Analytics parameter pair: the fixed key "card_id" with the card ID passed in as its value.
 */
class CardIdEntry(
    val cardId: String,
) : Map.Entry<String, String> {
    override val key: String
        get() = "card_id"

    override val value: String
        get() = cardId
}
