/*
 * Fetches DallaTec info for one fixed id and converts the response into a RakuPayInfo. The
 * repository supplies the API, the settings, the OS type and the app type, while the id is set
 * when the action is built. Each RenewalDallaTecUnitResponse value maps onto the RakuPayAmount
 * value of the same name. FeeInclusionType maps onto RakuPayFeeInclusion in the same way.
 */
package app.renewal2

import app.api.descriptors.FeeInclusionType
import app.entity.RakuPayAmount
import app.entity.RakuPayFeeInclusion
import app.entity.RakuPayInfo
import mufg.nicos.multiplatform.api.response.RenewalDallaTecInfoResponse
import mufg.nicos.multiplatform.api.response.RenewalDallaTecUnitResponse

class RenewalDallaTecInfoAction(
    private val repository: RenewalDallaTecRepository,
    private val id: String,
) {
    /**
     * Fetches the DallaTec info for id and turns the API response into app types. The access token
     * is read on every call.
     */
    suspend operator fun invoke(): RakuPayInfo {
        // Arguments are passed by position, so this order must follow getDallaTecInfo's parameter
        // order.
        val dallaTecInfoResponse: RenewalDallaTecInfoResponse =
            repository.renewalDallaTecApi.getDallaTecInfo(
                repository.settingsManager.accessToken(),
                repository.osType,
                repository.appType,
                id
            )

        // Both when expressions have no else branch, so the compiler requires them to cover every
        // value of the response type. Adding a value to either response type breaks the build
        // until a matching line is added here.
        return RakuPayInfo(
            amount = when (dallaTecInfoResponse.current) {
                // For example, a response whose current is C yields amount RakuPayAmount.C.
                RenewalDallaTecUnitResponse.A -> RakuPayAmount.A
                RenewalDallaTecUnitResponse.B -> RakuPayAmount.B
                RenewalDallaTecUnitResponse.C -> RakuPayAmount.C
                RenewalDallaTecUnitResponse.D -> RakuPayAmount.D
                RenewalDallaTecUnitResponse.E -> RakuPayAmount.E
                RenewalDallaTecUnitResponse.F -> RakuPayAmount.F
                RenewalDallaTecUnitResponse.G -> RakuPayAmount.G
                RenewalDallaTecUnitResponse.H -> RakuPayAmount.H
                RenewalDallaTecUnitResponse.I -> RakuPayAmount.I
                RenewalDallaTecUnitResponse.J -> RakuPayAmount.J
                RenewalDallaTecUnitResponse.K -> RakuPayAmount.K
                RenewalDallaTecUnitResponse.L -> RakuPayAmount.L
                RenewalDallaTecUnitResponse.M -> RakuPayAmount.M
                RenewalDallaTecUnitResponse.N -> RakuPayAmount.N
                RenewalDallaTecUnitResponse.O -> RakuPayAmount.O
                RenewalDallaTecUnitResponse.P -> RakuPayAmount.P
                RenewalDallaTecUnitResponse.Q -> RakuPayAmount.Q
                RenewalDallaTecUnitResponse.R -> RakuPayAmount.R
                RenewalDallaTecUnitResponse.S -> RakuPayAmount.S
                RenewalDallaTecUnitResponse.T -> RakuPayAmount.T
                RenewalDallaTecUnitResponse.U -> RakuPayAmount.U
                RenewalDallaTecUnitResponse.V -> RakuPayAmount.V
                RenewalDallaTecUnitResponse.W -> RakuPayAmount.W
                RenewalDallaTecUnitResponse.X -> RakuPayAmount.X
                RenewalDallaTecUnitResponse.Y -> RakuPayAmount.Y
                RenewalDallaTecUnitResponse.Z -> RakuPayAmount.Z
            },
            name = dallaTecInfoResponse.startingDate,
            feeInclusion = when (dallaTecInfoResponse.convertRevoChargeKubun) {
                // Only the two FeeInclusionType values exist to map, and each keeps its name on
                // the app side.
                FeeInclusionType.WITHIN -> RakuPayFeeInclusion.WITHIN
                FeeInclusionType.WITHOUT -> RakuPayFeeInclusion.WITHOUT
            },
        )
    }
}
