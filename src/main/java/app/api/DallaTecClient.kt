@file:OptIn(ExperimentalStdlibApi::class, io.ktor.util.InternalAPI::class)

package app.api

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo
import io.ktor.client.utils.EmptyContent

import analytics.buildRequest
import api.PreferencesStore
import app.di12.HttpClientProvider
import app.di12.HttpClientService
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import mufg.nicos.multiplatform.api.request.RenewalDallaTecRegisterRequest
import mufg.nicos.multiplatform.api.request.RenewalDallatecUpdate
import mufg.nicos.multiplatform.api.response.RenewalDallaTecInfoResponse

/**
 * Client for the DallaTec renewal endpoints.
 */
class DallaTecClient(httpClientProvider: HttpClientProvider, private val apiEndpoint: String) : PreferencesStore {

    /**
     * The provider must be an HttpClientService, or construction throws a ClassCastException.
     */
    private val httpEngine: HttpClient = (httpClientProvider as HttpClientService).client

    override suspend fun getDallaTecInfo(
        clientId: String,
        clientSecret: String,
        authorization: String,
        dallaTecId: String,
    ): RenewalDallaTecInfoResponse {
        // dallaTecId is concatenated without encoding, so it must be a single non-empty path
        // segment. All three calls in this client use this same path.
        val path = apiEndpoint + "/api/renewal/v1/dallatec/" + dallaTecId
        val builder = buildRequest(path, clientId, clientSecret, authorization)
        builder.method = HttpMethod.Get
        val response = HttpStatement(builder, httpEngine).execute()
        val responseType = typeOf<RenewalDallaTecInfoResponse>()
        return response.call.bodyNullable(
            TypeInfo(RenewalDallaTecInfoResponse::class, responseType.javaType, responseType),
        ) as RenewalDallaTecInfoResponse
    }

    override suspend fun registerDallaTec(
        clientId: String,
        clientSecret: String,
        authorization: String,
        dallaTecId: String,
        renewalDallaTecRegisterRequest: RenewalDallaTecRegisterRequest?,
    ) {
        val path = apiEndpoint + "/api/renewal/v1/dallatec/" + dallaTecId
        val builder = buildRequest(path, clientId, clientSecret, authorization)
        // A missing request is sent as an empty body
        builder.body = renewalDallaTecRegisterRequest ?: EmptyContent
        val bodyType = typeOf<RenewalDallaTecRegisterRequest>()
        // The type info names the request class even when the empty-body fallback is sent.
        builder.bodyType = TypeInfo(RenewalDallaTecRegisterRequest::class, bodyType.javaType, bodyType)
        // On this shared path, only this constant separates register from get and update.
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, httpEngine).execute()
        val responseType = typeOf<Unit>()
        // The response is decoded as Unit only to consume it; nothing is returned.
        response.call.bodyNullable(TypeInfo(Unit::class, responseType.javaType, responseType)) as Unit
    }

    override suspend fun updateDallaTec(
        clientId: String,
        clientSecret: String,
        authorization: String,
        dallaTecId: String,
        renewalDallatecUpdate: RenewalDallatecUpdate?,
    ) {
        val path = apiEndpoint + "/api/renewal/v1/dallatec/" + dallaTecId
        val builder = buildRequest(path, clientId, clientSecret, authorization)
        // A missing request is sent as an empty body
        builder.body = renewalDallatecUpdate ?: EmptyContent
        val bodyType = typeOf<RenewalDallatecUpdate>()
        // The type info is declared as RenewalDallatecUpdate, whatever body was set.
        builder.bodyType = TypeInfo(RenewalDallatecUpdate::class, bodyType.javaType, bodyType)
        // This call differs from registerDallaTec only by this constant and the body type.
        builder.method = HttpMethod.Put
        val response = HttpStatement(builder, httpEngine).execute()
        val responseType = typeOf<Unit>()
        response.call.bodyNullable(TypeInfo(Unit::class, responseType.javaType, responseType)) as Unit
    }
}
