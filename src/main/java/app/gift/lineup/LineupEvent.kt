/*
 * Root type of the one-shot events the lineup view model emits.
 */
package app.gift.lineup

sealed class LineupEvent
