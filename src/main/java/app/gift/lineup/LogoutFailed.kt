/*
 * Event emitted when logout fails, carrying the error to show.
 */
package app.gift.lineup

import app.error2.ErrorEntity

data class LogoutFailed(val errorEntity: ErrorEntity) : LineupEvent()
