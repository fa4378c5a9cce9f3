/*
 * Screen effect carrying the ErrorEntity for this failure to the screen.
 */
package app.cardinfo.usecase

import app.error2.ErrorEntity

data class LoadPupTopInfoFailed(val errorEntity: ErrorEntity) : PupTopEffect()
