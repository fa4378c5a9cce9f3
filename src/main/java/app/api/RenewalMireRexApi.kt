/*
 * Declares the suspending calls for one gift, each keyed by giftId. They fetch the gift, post a
 * request that answers with a detail id response, fetch one detail by detailId, and list the
 * gift's history.
 */
package app.api

import mufg.nicos.multiplatform.api.request.RenewalGiftPostRequest
import mufg.nicos.multiplatform.api.response.RenewalMireRexDetailIdResponse
import mufg.nicos.multiplatform.api.response.RenewalMireRexDetailResponse
import mufg.nicos.multiplatform.api.response.RenewalMireRexHistoryResponse
import mufg.nicos.multiplatform.api.response.RenewalMireRexResponse

/** The calls of the API client RenewalMireRexApiImpl (app.api.RenewalMireRexApiImpl), as it declares them. */
interface RenewalMireRexApi {
    /**
     * Unlike the borrowing calls, these authenticate with a token plus a session id rather than a
     * brand and an access token.
     */
    suspend fun getRenewalMireRex(apiKey: String, token: String, sessionId: String, giftId: String): RenewalMireRexResponse
    suspend fun postRenewalMireRex(apiKey: String, token: String, sessionId: String, giftId: String, request: RenewalGiftPostRequest): RenewalMireRexDetailIdResponse
    suspend fun getRenewalMireRexDetail(apiKey: String, token: String, sessionId: String, giftId: String, detailId: String): RenewalMireRexDetailResponse
    suspend fun getRenewalMireRexHistory(apiKey: String, token: String, sessionId: String, giftId: String): RenewalMireRexHistoryResponse
}
