/*
 * Makes three bank-account calls for BankAccountService through a shared HTTP client. Each method
 * adds the caller's idToken to a fixed path under apiEndpoint. It then passes the URL, apiKey,
 * osType and appType to buildRequest, sets the HTTP verb, executes the request and reads the
 * response body. The class holds no state beyond the client and the endpoint, and it does not
 * enforce the order in which start, end and check are called.
 */
package app.api

import analytics.buildRequest
import app.di12.HttpClientProvider
import app.di12.HttpClientService
import io.ktor.client.call.body
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import mufg.nicos.multiplatform.api.request.BankAccountOpenEndPutRequest
import mufg.nicos.multiplatform.api.response.BankAccountCheckResponse
import mufg.nicos.multiplatform.api.response.BankAccountOpenStartResponse
import service.BankAccountService

class BankAccountApi(
  httpClientProvider: HttpClientProvider,
  private val apiEndpoint: String
) : BankAccountService {
  /**
   * The provider must be an HttpClientService at runtime, or this cast throws while the object is
   * being constructed.
   */
  private val httpClient = (httpClientProvider as HttpClientService).client
  override suspend fun checkBankAccount(
    apiKey: String,
    osType: String,
    appType: String,
    idToken: String
  ): BankAccountCheckResponse {
    // idToken becomes the last path segment exactly as given, so the token "abc" gives apiEndpoint
    // + "/api/renewal/v3/bank-account/check/abc".
    val path = "/api/renewal/v3/bank-account/check/" + idToken
    val httpRequest = buildRequest(
      apiEndpoint + path,
      apiKey = apiKey,
      osType = osType,
      appType = appType
    ).apply {
      method = HttpMethod.Get
    }
    val httpResponse = HttpStatement(httpRequest, httpClient).execute()
    return httpResponse.body()
  }

  override suspend fun openBankAccountEnd(
    apiKey: String,
    osType: String,
    appType: String,
    idToken: String,
    request: BankAccountOpenEndPutRequest?
  ) {
    val path = "/api/renewal/v3/bank-account/open/end/" + idToken
    val httpRequest = buildRequest(
      apiEndpoint + path,
      apiKey = apiKey,
      osType = osType,
      appType = appType
    ).apply {
      // The nullable request is passed to setBody unchanged and sent with PUT.
      setBody(request)
      method = HttpMethod.Put
    }
    val httpResponse = HttpStatement(httpRequest, httpClient).execute()
    // The body is read as Unit, so the call completes without returning any data.
    httpResponse.body<Unit>()
  }

  override suspend fun openBankAccountStart(
    apiKey: String,
    osType: String,
    appType: String,
    idToken: String
  ): BankAccountOpenStartResponse {
    val path = "/api/renewal/v3/bank-account/open/start/" + idToken
    val httpRequest = buildRequest(
      apiEndpoint + path,
      apiKey = apiKey,
      osType = osType,
      appType = appType
    ).apply {
      method = HttpMethod.Post
    }
    val httpResponse = HttpStatement(httpRequest, httpClient).execute()
    return httpResponse.body()
  }
}
