/*
 * Event emitted after logout succeeds; it carries no data.
 */
package app.gift.lineup

object Loading : LineupEvent()
