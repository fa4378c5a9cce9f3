/*
 * Fetches a static JSON document of OS-version controls for bank accounts from a fixed path under
 * apiEndpoint. It reads the document into UnsupportedOsVersionsInfoResponse.
 */
package app.api

import io.ktor.client.request.bearerAuth
import app.di12.HttpClientProvider
import app.di12.HttpClientService
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import mufg.nicos.multiplatform.api.response.UnsupportedOsVersionsInfoResponse
import service.BankAccountOsControlApi

class UnsupportedOsVersionsApi(
  httpClientProvider: HttpClientProvider,
  private val apiEndpoint: String
) : BankAccountOsControlApi {
  private val httpClient = (httpClientProvider as HttpClientService).client
  override suspend fun getUnsupportedOsVersions(
    apiKey: String,
    osType: String,
    appType: String
  ): UnsupportedOsVersionsInfoResponse {
    val path = "/static-api/v1/bank-account/sdk-os-control.json"
    // The request is built directly. apiKey is sent as a Bearer token, and osType and appType are
    // sent as the X-OS-TYPE and X-APP-TYPE headers. The path has no caller-supplied part, so every
    // call requests the same URL.
    val httpRequest = HttpRequestBuilder().apply {
      url(apiEndpoint + path)
      bearerAuth(apiKey)
      header("X-OS-TYPE", osType)
      header("X-APP-TYPE", appType)
      method = HttpMethod.Get
    }
    val httpResponse = HttpStatement(httpRequest, httpClient).execute()
    return httpResponse.body()
  }
}
