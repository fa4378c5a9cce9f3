/*
 * Event emitted when loading the lineup fails, carrying the error to show.
 */
package app.gift.lineup

import app.error2.ErrorEntity

data class LoadMireRexListFailed(val errorEntity: ErrorEntity) : LineupEvent()
