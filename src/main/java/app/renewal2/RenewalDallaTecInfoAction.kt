package app.renewal2

import mufg.nicos.multiplatform.api.response.RenewalDallaTecInfoResponse

class RenewalDallaTecInfoAction(
    private val repository: RenewalDallaTecRepository,
    private val id: String,
) {
    /**
     * Fetches the DallaTec info for id and turns the API response into app types. The access token
     * is read on every call.
     */
    suspend operator fun invoke(): RenewalDallaTecInfo {
        val dallaTecInfoResponse: RenewalDallaTecInfoResponse =
            repository.renewalDallaTecApi.getDallaTecInfo(
                repository.settingsManager.accessToken(),
                repository.osType,
                repository.appType,
                id
            )

        return RenewalDallaTecInfo(
            amount = when (dallaTecInfoResponse.current) {
                mufg.nicos.multiplatform.enums.response.dallaTec.DallaTecAmount.A -> DallaTecAmount.A
                mufg.nicos.multiplatform.enums.response.dallaTec.DallaTecAmount.B -> DallaTecAmount.B
                mufg.nicos.multiplatform.enums.response.dallaTec.DallaTecAmount.C -> DallaTecAmount.C
                mufg.nicos.multiplatform.enums.response.dallaTec.DallaTecAmount.D -> DallaTecAmount.D
                mufg.nicos.multiplatform.enums.response.dallaTec.DallaTecAmount.E -> DallaTecAmount.E
                mufg.nicos.multiplatform.enums.response.dallaTec.DallaTecAmount.F -> DallaTecAmount.F
                mufg.nicos.multiplatform.enums.response.dallaTec.DallaTecAmount.G -> DallaTecAmount.G
                mufg.nicos.multiplatform.enums.response.dallaTec.DallaTecAmount.H -> DallaTecAmount.H
                mufg.nicos.multiplatform.enums.response.dallaTec.DallaTecAmount.I -> DallaTecAmount.I
                mufg.nicos.multiplatform.enums.response.dallaTec.DallaTecAmount.J -> DallaTecAmount.J
                mufg.nicos.multiplatform.enums.response.dallaTec.DallaTecAmount.K -> DallaTecAmount.K
                mufg.nicos.multiplatform.enums.response.dallaTec.DallaTecAmount.L -> DallaTecAmount.L
                mufg.nicos.multiplatform.enums.response.dallaTec.DallaTecAmount.M -> DallaTecAmount.M
                mufg.nicos.multiplatform.enums.response.dallaTec.DallaTecAmount.N -> DallaTecAmount.N
                mufg.nicos.multiplatform.enums.response.dallaTec.DallaTecAmount.O -> DallaTecAmount.O
                mufg.nicos.multiplatform.enums.response.dallaTec.DallaTecAmount.P -> DallaTecAmount.P
                mufg.nicos.multiplatform.enums.response.dallaTec.DallaTecAmount.Q -> DallaTecAmount.Q
                mufg.nicos.multiplatform.enums.response.dallaTec.DallaTecAmount.R -> DallaTecAmount.R
                mufg.nicos.multiplatform.enums.response.dallaTec.DallaTecAmount.S -> DallaTecAmount.S
                mufg.nicos.multiplatform.enums.response.dallaTec.DallaTecAmount.T -> DallaTecAmount.T
                mufg.nicos.multiplatform.enums.response.dallaTec.DallaTecAmount.U -> DallaTecAmount.U
                mufg.nicos.multiplatform.enums.response.dallaTec.DallaTecAmount.V -> DallaTecAmount.V
                mufg.nicos.multiplatform.enums.response.dallaTec.DallaTecAmount.W -> DallaTecAmount.W
                mufg.nicos.multiplatform.enums.response.dallaTec.DallaTecAmount.X -> DallaTecAmount.X
                mufg.nicos.multiplatform.enums.response.dallaTec.DallaTecAmount.Y -> DallaTecAmount.Y
                mufg.nicos.multiplatform.enums.response.dallaTec.DallaTecAmount.Z -> DallaTecAmount.Z
            },
            startDate = dallaTecInfoResponse.startingDate,
            feeInclusionType = when (dallaTecInfoResponse.convertRevoChargeKubun) {
                mufg.nicos.multiplatform.enums.response.dallaTec.RevoChargeKubunEnum.WITHIN -> FeeInclusionType.WITHIN
                mufg.nicos.multiplatform.enums.response.dallaTec.RevoChargeKubunEnum.WITHOUT -> FeeInclusionType.WITHOUT
            },
        )
    }
}
