/*
 * Wraps four renewal gift calls against one endpoint: fetching a gift, posting a gift request,
 * fetching one detail and fetching history. Each method joins apiEndpoint, a fixed path and the
 * ids verbatim, with no encoding or separator checks. It hands the URL, key, token and session id
 * to buildRequest, sets the verb and deserializes the body into its own response type.
 */
package app.api

import analytics.buildRequest
import app.di12.HttpClientProvider
import app.di12.HttpClientService
import io.ktor.client.HttpClient
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import mufg.nicos.multiplatform.api.request.RenewalGiftPostRequest
import mufg.nicos.multiplatform.api.response.RenewalMireRexDetailIdResponse
import mufg.nicos.multiplatform.api.response.RenewalMireRexDetailResponse
import mufg.nicos.multiplatform.api.response.RenewalMireRexHistoryResponse
import mufg.nicos.multiplatform.api.response.RenewalMireRexResponse

class RenewalMireRexApiImpl(httpClientProvider: HttpClientProvider, private val apiEndpoint: String) : RenewalMireRexApi {

    private val httpClient: HttpClient = (httpClientProvider as HttpClientService).client

    override suspend fun getRenewalMireRex(
        apiKey: String,
        token: String,
        sessionId: String,
        giftId: String
    ): RenewalMireRexResponse {
        // With endpoint E and giftId g1 this yields E/api/renewal/v1/gifts/g1, the same path the
        // POST below uses.
        val url = StringBuilder()
            .append(apiEndpoint)
            .append("/api/renewal/v1/gifts/")
            .append(giftId)
            .toString()
        val request = buildRequest(url, apiKey, token, sessionId)
        request.method = HttpMethod.Get
        // A null body makes the cast to the non-null response type throw, as in the other methods.
        return HttpStatement(request, httpClient).execute()
            .call.bodyNullable(typeInfo<RenewalMireRexResponse>()) as RenewalMireRexResponse
    }

    override suspend fun postRenewalMireRex(
        apiKey: String,
        token: String,
        sessionId: String,
        giftId: String,
        request: RenewalGiftPostRequest
    ): RenewalMireRexDetailIdResponse {
        val url = StringBuilder()
            .append(apiEndpoint)
            .append("/api/renewal/v1/gifts/")
            .append(giftId)
            .toString()
        val requestBuilder = buildRequest(url, apiKey, token, sessionId)
        // setBody stores the RenewalGiftPostRequest and its type on the builder, and the body is
        // serialized when the statement executes. Swapping this line with the method assignment
        // therefore changes nothing.
        requestBuilder.setBody(request)
        requestBuilder.method = HttpMethod.Post
        return HttpStatement(requestBuilder, httpClient).execute()
            .call.bodyNullable(typeInfo<RenewalMireRexDetailIdResponse>()) as RenewalMireRexDetailIdResponse
    }

    override suspend fun getRenewalMireRexDetail(
        apiKey: String,
        token: String,
        sessionId: String,
        giftId: String,
        detailId: String
    ): RenewalMireRexDetailResponse {
        // For giftId g1 and detailId d2 this gives E/api/renewal/v1/gifts/detail/g1/d2. The
        // literal detail segment keeps it apart from the plain gifts/{giftId} path.
        val url = StringBuilder()
            .append(apiEndpoint)
            .append("/api/renewal/v1/gifts/detail/")
            .append(giftId)
            .append("/")
            .append(detailId)
            .toString()
        val request = buildRequest(url, apiKey, token, sessionId)
        request.method = HttpMethod.Get
        return HttpStatement(request, httpClient).execute()
            .call.bodyNullable(typeInfo<RenewalMireRexDetailResponse>()) as RenewalMireRexDetailResponse
    }

    override suspend fun getRenewalMireRexHistory(
        apiKey: String,
        token: String,
        sessionId: String,
        giftId: String
    ): RenewalMireRexHistoryResponse {
        // The history segment comes before the gift id, so with giftId g1 the URL is
        // E/api/renewal/v1/gifts/history/g1.
        val url = StringBuilder()
            .append(apiEndpoint)
            .append("/api/renewal/v1/gifts/history/")
            .append(giftId)
            .toString()
        val request = buildRequest(url, apiKey, token, sessionId)
        request.method = HttpMethod.Get
        return HttpStatement(request, httpClient).execute()
            .call.bodyNullable(typeInfo<RenewalMireRexHistoryResponse>()) as RenewalMireRexHistoryResponse
    }
}
