/*
 * Builds a RenewalDallaTecRegisterRequest from the card's amount unit and the optional forced
 * flag, then sends it through RenewalRegisterJob inside runWithTokenRecovery.
 */
package app.renewal2

import mapper.toPointUnitType
import mufg.nicos.multiplatform.api.request.RenewalDallaTecRegisterRequest
import app.entity.RakuPayAmount

internal class RenewalLaunchJob(
    private val cardInfo: RakuPayAmount,
    private val isValid: Boolean?,
    private val repository: RenewalDallaTecRepository,
    private val cardId: String
) {
    suspend operator fun invoke() {
        // isValid is passed on unchanged as forcedFlag, so a null stays null in the request.
        RenewalDallaTecRegisterRequest(
            dallaTecUnit = toPointUnitType(
                unit = cardInfo
            ),
            forcedFlag = isValid
        ).let {
            repository.nicosApiErrorRecovering.runWithTokenRecovery(
                RenewalRegisterJob(
                    repository = repository,
                    cardId = cardId,
                    request = it
                )
            )
        }
    }
}
