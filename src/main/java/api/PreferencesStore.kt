/*
 * Suspend calls that read, register and update one record by its id. Each call takes the client
 * id, client secret and authorization first.
 */
package api

import mufg.nicos.multiplatform.api.request.RenewalDallaTecRegisterRequest
import mufg.nicos.multiplatform.api.request.RenewalDallatecUpdate
import mufg.nicos.multiplatform.api.response.RenewalDallaTecInfoResponse

/** The calls of the API client DallaTecClient (app.api.DallaTecClient), as it declares them. */
interface PreferencesStore {
    suspend fun getDallaTecInfo(clientId: String, clientSecret: String, authorization: String, dallaTecId: String): RenewalDallaTecInfoResponse
    /**
     * Register and update return nothing and accept a null body.
     */
    suspend fun registerDallaTec(clientId: String, clientSecret: String, authorization: String, dallaTecId: String, renewalDallaTecRegisterRequest: RenewalDallaTecRegisterRequest?)
    suspend fun updateDallaTec(clientId: String, clientSecret: String, authorization: String, dallaTecId: String, renewalDallatecUpdate: RenewalDallatecUpdate?)
}
