/*
 * Calls the renewal split-revo endpoints of one backend over a shared Ktor HttpClient: four status
 * or info reads, one completion read and one POST. Each method builds a URL by appending the two
 * ids to apiEndpoint, gets a request builder from buildRequest with the three credentials, sets
 * the HTTP method and executes it. It then decodes the body with bodyNullable into the declared
 * response type. The only state the methods share is httpEngine and apiEndpoint, both fixed at
 * construction, so calls may come in any order.
 */
@file:OptIn(ExperimentalStdlibApi::class, io.ktor.util.InternalAPI::class)

package app.api

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo
import io.ktor.client.utils.EmptyContent

import analytics.buildRequest
import api.AppDeSplitApi
import app.di12.HttpClientProvider
import app.di12.HttpClientService
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import mufg.nicos.multiplatform.api.request.AppDeQuareVelPostRequest
import mufg.nicos.multiplatform.api.response.RenewalAppDeQuareVelApplyInfoResponse
import mufg.nicos.multiplatform.api.response.RenewalAppDeQuareVelCompleteResponse
import mufg.nicos.multiplatform.api.response.RenewalAppDeQuareVelStatusResponse
import mufg.nicos.multiplatform.api.response.RenewalV3AppDeQuareVelStatusResponse

/**
 * Client for the app-de-split-revo renewal endpoints.
 */
class AppDeQuareVelClient(httpClientProvider: HttpClientProvider, private val apiEndpoint: String) : AppDeSplitApi {

    /**
     * The provider is cast to HttpClientService, so constructing this client with any other
     * HttpClientProvider implementation throws ClassCastException before any request is made.
     */
    private val httpEngine: HttpClient = (httpClientProvider as HttpClientService).client

    override suspend fun getAppDeQuareVelStatus(
        clientId: String,
        clientSecret: String,
        authorization: String,
        appDeQuareVelId: String,
        subscriberId: String,
    ): RenewalAppDeQuareVelStatusResponse {
        // The ids are appended raw, with no encoding, so each must be a single non-empty path
        // segment, and apiEndpoint must lack a trailing slash. For example, endpoint E with ids 12
        // and 34 gives E/api/renewal/v1/app-de-split-revo/status/12/34.
        val path = buildString {
            append(apiEndpoint)
            append("/api/renewal/v1/app-de-split-revo/status/")
            append(appDeQuareVelId).append("/")
            append(subscriberId)
        }
        // The credentials go only to buildRequest, and the method is set on the builder it returns
        // before execution.
        val builder = buildRequest(path, clientId, clientSecret, authorization)
        builder.method = HttpMethod.Get
        // Suspends until the server responds, and the whole body is read through the call below.
        val response = HttpStatement(builder, httpEngine).execute()
        val responseType = typeOf<RenewalAppDeQuareVelStatusResponse>()
        // typeOf keeps the full Kotlin type, so TypeInfo gives the decoder both the class and its
        // reflected Java type. If the body decodes to null, the cast to the non-null return type
        // throws instead of returning null.
        return response.call.bodyNullable(
            TypeInfo(RenewalAppDeQuareVelStatusResponse::class, responseType.javaType, responseType),
        ) as RenewalAppDeQuareVelStatusResponse
    }

    override suspend fun getAppDeQuareVelStatusV3(
        clientId: String,
        clientSecret: String,
        authorization: String,
        appDeQuareVelId: String,
        subscriberId: String,
    ): RenewalV3AppDeQuareVelStatusResponse {
        val path = buildString {
            append(apiEndpoint)
            // Same request as getAppDeQuareVelStatus except for the v3 version segment and the
            // response type.
            append("/api/renewal/v3/app-de-split-revo/status/")
            append(appDeQuareVelId).append("/")
            append(subscriberId)
        }
        val builder = buildRequest(path, clientId, clientSecret, authorization)
        builder.method = HttpMethod.Get
        val response = HttpStatement(builder, httpEngine).execute()
        val responseType = typeOf<RenewalV3AppDeQuareVelStatusResponse>()
        return response.call.bodyNullable(
            TypeInfo(RenewalV3AppDeQuareVelStatusResponse::class, responseType.javaType, responseType),
        ) as RenewalV3AppDeQuareVelStatusResponse
    }

    override suspend fun getSimplifiedAppDeQuareVelStatusV3(
        clientId: String,
        clientSecret: String,
        authorization: String,
        appDeQuareVelId: String,
        subscriberId: String,
    ): RenewalV3AppDeQuareVelStatusResponse {
        val path = buildString {
            append(apiEndpoint)
            // This path has no status segment, but the call returns the same V3 response type as
            // getAppDeQuareVelStatusV3.
            append("/api/renewal/simplification/v3/app-de-split-revo/")
            append(appDeQuareVelId).append("/")
            append(subscriberId)
        }
        val builder = buildRequest(path, clientId, clientSecret, authorization)
        builder.method = HttpMethod.Get
        val response = HttpStatement(builder, httpEngine).execute()
        val responseType = typeOf<RenewalV3AppDeQuareVelStatusResponse>()
        return response.call.bodyNullable(
            TypeInfo(RenewalV3AppDeQuareVelStatusResponse::class, responseType.javaType, responseType),
        ) as RenewalV3AppDeQuareVelStatusResponse
    }

    override suspend fun getAppDeQuareVelApplyInfo(
        clientId: String,
        clientSecret: String,
        authorization: String,
        appDeQuareVelId: String,
        subscriberId: String,
    ): RenewalAppDeQuareVelApplyInfoResponse {
        // This path is identical to the ones used by postAppDeQuareVel. The two calls differ only
        // in the constant passed to builder.b and in whether a body is set.
        val path = buildString {
            append(apiEndpoint)
            append("/api/renewal/v1/app-de-split-revo/")
            append(appDeQuareVelId).append("/")
            append(subscriberId)
        }
        val builder = buildRequest(path, clientId, clientSecret, authorization)
        builder.method = HttpMethod.Get
        val response = HttpStatement(builder, httpEngine).execute()
        val responseType = typeOf<RenewalAppDeQuareVelApplyInfoResponse>()
        return response.call.bodyNullable(
            TypeInfo(RenewalAppDeQuareVelApplyInfoResponse::class, responseType.javaType, responseType),
        ) as RenewalAppDeQuareVelApplyInfoResponse
    }

    /**
     * Returns nothing. Callers learn only that the request completed without an exception thrown
     * here or in decoding.
     */
    override suspend fun postAppDeQuareVel(
        clientId: String,
        clientSecret: String,
        authorization: String,
        appDeQuareVelId: String,
        subscriberId: String,
        appDeQuareVelPostRequest: AppDeQuareVelPostRequest?,
    ) {
        val path = buildString {
            append(apiEndpoint)
            append("/api/renewal/v1/app-de-split-revo/")
            append(appDeQuareVelId).append("/")
            append(subscriberId)
        }
        val builder = buildRequest(path, clientId, clientSecret, authorization)
        // A missing request is sent as an empty body
        builder.body = appDeQuareVelPostRequest ?: EmptyContent
        // The body type info always names AppDeQuareVelPostRequest, even when the empty-body
        // fallback is sent instead.
        val bodyType = typeOf<AppDeQuareVelPostRequest>()
        builder.bodyType = TypeInfo(AppDeQuareVelPostRequest::class, bodyType.javaType, bodyType)
        // The constant passed here is what tells this call apart from getAppDeQuareVelApplyInfo
        // on the same path.
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, httpEngine).execute()
        // The body is decoded as Unit and the cast result is discarded. This step still runs the
        // call's response handling before the method returns.
        val responseType = typeOf<Unit>()
        response.call.bodyNullable(TypeInfo(Unit::class, responseType.javaType, responseType)) as Unit
    }

    override suspend fun completeAppDeQuareVel(
        clientId: String,
        clientSecret: String,
        authorization: String,
        appDeQuareVelId: String,
        subscriberId: String,
    ): RenewalAppDeQuareVelCompleteResponse {
        val path = buildString {
            append(apiEndpoint)
            append("/api/renewal/v1/app-de-split-revo/")
            append(appDeQuareVelId).append("/")
            append(subscriberId)
            // The /complete suffix after subscriberId is the only thing that sets this GET apart
            // from the GET path used by getAppDeQuareVelApplyInfo.
            append("/complete")
        }
        val builder = buildRequest(path, clientId, clientSecret, authorization)
        builder.method = HttpMethod.Get
        val response = HttpStatement(builder, httpEngine).execute()
        val responseType = typeOf<RenewalAppDeQuareVelCompleteResponse>()
        return response.call.bodyNullable(
            TypeInfo(RenewalAppDeQuareVelCompleteResponse::class, responseType.javaType, responseType),
        ) as RenewalAppDeQuareVelCompleteResponse
    }
}
