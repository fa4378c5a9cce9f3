@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import O2.e_2
import Z2.m_2
import app.analytics.AnalyticsUtil
import api.PreferencesStore
import body.setBodyTypeInfo
import http.y_2
import app.content.b_2
import app.di12.HttpClientProvider
import app.di12.HttpClientService
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import app.reflect.typeinfo.a_2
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
    private val httpEngine: e_2 = (httpClientProvider as HttpClientService).client

    override suspend fun getDallaTecInfo(
        clientId: String,
        clientSecret: String,
        authorization: String,
        dallaTecId: String,
    ): RenewalDallaTecInfoResponse {
        // dallaTecId is concatenated without encoding, so it must be a single non-empty path
        // segment. All three calls in this client use this same path.
        val path = apiEndpoint + "/api/renewal/v1/dallatec/" + dallaTecId
        val builder = AnalyticsUtil.buildRequest(path, clientId, clientSecret, authorization)
        builder.b(y_2.c)
        val response = m_2(builder, httpEngine).b()
        val responseType = typeOf<RenewalDallaTecInfoResponse>()
        return response.a().a(
            a_2(RenewalDallaTecInfoResponse::class, responseType.javaType, responseType),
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
        val builder = AnalyticsUtil.buildRequest(path, clientId, clientSecret, authorization)
        // A missing request is sent as an empty body
        builder.d = renewalDallaTecRegisterRequest ?: b_2
        val bodyType = typeOf<RenewalDallaTecRegisterRequest>()
        // The type info names the request class even when the empty-body fallback is sent.
        setBodyTypeInfo(RenewalDallaTecRegisterRequest::class, bodyType.javaType, bodyType, builder)
        // On this shared path, only this constant separates register from get and update.
        builder.b(y_2.d)
        val response = m_2(builder, httpEngine).b()
        val responseType = typeOf<Unit>()
        // The response is decoded as Unit only to consume it; nothing is returned.
        response.a().a(a_2(Unit::class, responseType.javaType, responseType)) as Unit
    }

    override suspend fun updateDallaTec(
        clientId: String,
        clientSecret: String,
        authorization: String,
        dallaTecId: String,
        renewalDallatecUpdate: RenewalDallatecUpdate?,
    ) {
        val path = apiEndpoint + "/api/renewal/v1/dallatec/" + dallaTecId
        val builder = AnalyticsUtil.buildRequest(path, clientId, clientSecret, authorization)
        // A missing request is sent as an empty body
        builder.d = renewalDallatecUpdate ?: b_2
        val bodyType = typeOf<RenewalDallatecUpdate>()
        // The type info is declared as RenewalDallatecUpdate, whatever body was set.
        setBodyTypeInfo(RenewalDallatecUpdate::class, bodyType.javaType, bodyType, builder)
        // This call differs from registerDallaTec only by this constant and the body type.
        builder.b(y_2.e)
        val response = m_2(builder, httpEngine).b()
        val responseType = typeOf<Unit>()
        response.a().a(a_2(Unit::class, responseType.javaType, responseType)) as Unit
    }
}
