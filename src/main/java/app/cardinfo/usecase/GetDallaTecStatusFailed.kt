/*
 * Carries the error from reading the card's DallaTec status, also sent to errorEvent.
 */
package app.cardinfo.usecase

import app.error2.ErrorEntity

data class GetDallaTecStatusFailed(val errorEntity: ErrorEntity) : PupTopEffect() {
}
