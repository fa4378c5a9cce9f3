/*
 * Holds a ratio as text, with its Polarity kept apart as sign.
 */
package model

data class MomRatioEntity(
    val value: String,
    val sign: Polarity,
)
