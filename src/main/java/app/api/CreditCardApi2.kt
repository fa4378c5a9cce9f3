/*
 * Implements CreditCardService as HTTP calls against apiEndpoint. Each method builds a request
 * from its URL and the three credentials via buildRequest, sends it with the shared Ktor client,
 * and decodes the response body into the method's return type. The client and the endpoint are the
 * only state, so the methods can be called in any order. The file-wide opt-in allows request.body
 * to be assigned directly when a visibility update has no body.
 */
@file:OptIn(io.ktor.util.InternalAPI::class)

package app.api

import analytics.buildRequest

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.utils.EmptyContent
import io.ktor.util.reflect.typeInfo
import mufg.nicos.multiplatform.api.request.CreditCardVisibilityPutRequest
import mufg.nicos.multiplatform.api.response.CreditCardManagementResponse
import mufg.nicos.multiplatform.api.response.CreditCardResponse
import mufg.nicos.multiplatform.api.response.CreditCardSummariesResponse
import mufg.nicos.multiplatform.api.response.InvoiceResponse
import ob.CreditCardService
import app.di12.HttpClientProvider
import app.di12.HttpClientService

class CreditCardApi2(
    httpClientProvider: HttpClientProvider,
    private val apiEndpoint: String
) : CreditCardService {
    /**
     * Construction throws ClassCastException unless the provider is an HttpClientService, and
     * every method reuses the client taken from it.
     */
    private val httpClient = (httpClientProvider as HttpClientService).client

    override suspend fun getCreditCard(
        clientId: String,
        clientSecret: String,
        accessToken: String,
        id: String,
    ): CreditCardResponse {
        // The card id becomes the last path segment, so id 42 requests apiEndpoint plus
        // /api/v1/creditcards/42.
        val request = buildRequest(
            "${apiEndpoint}/api/v1/creditcards/${id}",
            clientId,
            clientSecret,
            accessToken
        )
        return httpClient.get(request).body()
    }

    override suspend fun updateCreditCardVisibility(
        clientId: String,
        clientSecret: String,
        accessToken: String,
        id: String,
        body: CreditCardVisibilityPutRequest?,
    ) {
        val request = buildRequest(
            "${apiEndpoint}/api/v1/creditcards/${id}/visible",
            clientId,
            clientSecret,
            accessToken
        )
        if (body == null) {
            // A missing body is sent as empty content but keeps the request's body type
            request.body = EmptyContent
            request.bodyType = typeInfo<CreditCardVisibilityPutRequest>()
        } else {
            // setBody records the body's declared type, matching the type set by hand in the null
            // branch.
            request.setBody(body)
        }
        // The return type is Unit, so reading the body only completes the call and nothing reaches
        // the caller.
        return httpClient.put(request).body()
    }

    override suspend fun getInvoice(
        clientId: String,
        clientSecret: String,
        accessToken: String,
        cardId: String,
        invoiceId: String
    ): InvoiceResponse {
        // Both ids are appended as consecutive segments with nothing between them, so card 7 and
        // invoice 3 give /api/v1/creditcards/7/3.
        val request = buildRequest(
            "${apiEndpoint}/api/v1/creditcards/${cardId}/${invoiceId}",
            clientId,
            clientSecret,
            accessToken
        )
        return httpClient.get(request).body()
    }

    override suspend fun getCreditCards(
        clientId: String,
        clientSecret: String,
        accessToken: String
    ): CreditCardSummariesResponse {
        val request = buildRequest(
            "${apiEndpoint}/api/v1/creditcards",
            clientId,
            clientSecret,
            accessToken
        )
        return httpClient.get(request).body()
    }

    override suspend fun getCreditCardManagement(
        clientId: String,
        clientSecret: String,
        accessToken: String,
        id: String,
    ): CreditCardManagementResponse {
        // Unlike the other card paths, this one sits under /api/v1/sync/, with the id between
        // creditcards and management.
        val request = buildRequest(
            "${apiEndpoint}/api/v1/sync/creditcards/${id}/management",
            clientId,
            clientSecret,
            accessToken
        )
        return httpClient.get(request).body()
    }
}
