/*
 * Pairs a text to show with a separate value string; both are required.
 */
package model

data class ChangeDeadlineEntity(
    val displayValue: String,
    val value: String
)
