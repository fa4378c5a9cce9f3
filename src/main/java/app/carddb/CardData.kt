package app.carddb

/**
 * A one-column row: the single string that TableNameEmitter2 kind 28 wraps.
 */
data class CardData(val value: String)
