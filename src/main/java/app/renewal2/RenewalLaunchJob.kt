package app.renewal2

import mapper.toPointUnitType
import mufg.nicos.multiplatform.api.request.RenewalDallaTecRegisterRequest
import dallatec.DallaTecAmount

internal class RenewalLaunchJob(
    private val cardInfo: DallaTecAmount,
    private val isValid: Boolean?,
    private val repository: RenewalDallaTecRepository,
    private val cardId: String
) {
    suspend operator fun invoke() {
        // Builds the request once from the point unit and the nullable flag, then registers it
        // under token recovery using this same request object.
        RenewalDallaTecRegisterRequest(
            gotPointUnitType = toPointUnitType(
                unit = cardInfo
            ),
            isValid = isValid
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
