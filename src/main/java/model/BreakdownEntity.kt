/*
 * Immutable pair of a display label and its value, both kept as strings.
 */
package model

data class BreakdownEntity(
    val displayName: String,
    val value: String,
)
