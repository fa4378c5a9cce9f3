/*
 * Posts a prepared register request for one card to the renewal API, reading the stored token
 * afresh each time invoke runs, together with the repository's OS and app types.
 */
package app.renewal2

import mufg.nicos.multiplatform.api.request.RenewalDallaTecRegisterRequest

internal class RenewalRegisterJob(
    private val repository: RenewalDallaTecRepository,
    private val cardId: String,
    private val request: RenewalDallaTecRegisterRequest,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // ラクペイ登録
        repository.renewalDallaTecApi.registerDallaTec(
            repository.settingsManager.getToken(),
            repository.osType,
            repository.appType,
            cardId,
            request,
        )
    }
}
