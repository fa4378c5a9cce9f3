/*
 * Sends credit-card and login requests to apiEndpoint through the shared client, making one HTTP
 * call per method. Four methods build their request with buildRequest using apiKey, osType and
 * appType, then set the verb. Sync and re-authenticate also attach a nullable body. syncLogin
 * builds its request directly and authenticates with HTTP Basic credentials instead. Each method
 * executes the statement and reads the response into its return type, or into Unit where it
 * returns nothing.
 */
package app.api

import analytics.buildRequest
import io.ktor.client.request.basicAuth
import app.di12.HttpClientProvider
import app.di12.HttpClientService
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import mufg.nicos.multiplatform.api.request.CreditCardPostRequest
import mufg.nicos.multiplatform.api.request.LoginPostRequest
import mufg.nicos.multiplatform.api.response.CreditCardAuthInfoResponse
import mufg.nicos.multiplatform.api.response.RenewalCreditCardSummariesResponse
import mufg.nicos.multiplatform.api.response.RenewalLoginInfoResponse
import service.CreditCardService

class CreditCardApi(
  httpClientProvider: HttpClientProvider,
  private val apiEndpoint: String
) : CreditCardService {
  /**
   * The cast requires the provider to be an HttpClientService; any other implementation throws
   * here when the class is constructed.
   */
  private val httpClient = (httpClientProvider as HttpClientService).client
  override suspend fun deAuthenticate(
    apiKey: String,
    osType: String,
    appType: String,
    id: String
  ) {
    // The id goes inside the path, so id "42" gives "/api/v1/42/de-authenticate". The request is a
    // PATCH with no body, and the Unit read only consumes the response.
    val path = "/api/v1/" + id + "/de-authenticate"
    val httpRequest = buildRequest(
      apiEndpoint + path,
      apiKey = apiKey,
      osType = osType,
      appType = appType
    ).apply {
      method = HttpMethod.Patch
    }
    val httpResponse = HttpStatement(httpRequest, httpClient).execute()
    httpResponse.body<Unit>()
  }

  override suspend fun getCreditCardAuthInfo(
    apiKey: String,
    osType: String,
    appType: String,
    id: String
  ): CreditCardAuthInfoResponse {
    val path = "/api/v1/authenticates/" + id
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

  override suspend fun reAuthenticateCreditCard(
    apiKey: String,
    osType: String,
    appType: String,
    id: String,
    request: CreditCardPostRequest?
  ): RenewalCreditCardSummariesResponse {
    // This method and syncCreditCard both return RenewalCreditCardSummariesResponse. This one
    // addresses a specific id with PUT, while syncCreditCard POSTs to a fixed path that has no id.
    val path = "/api/v1/sync/" + id + "/re-authenticate"
    val httpRequest = buildRequest(
      apiEndpoint + path,
      apiKey = apiKey,
      osType = osType,
      appType = appType
    ).apply {
      setBody(request)
      method = HttpMethod.Put
    }
    val httpResponse = HttpStatement(httpRequest, httpClient).execute()
    return httpResponse.body()
  }

  override suspend fun syncCreditCard(
    apiKey: String,
    osType: String,
    appType: String,
    request: CreditCardPostRequest?
  ): RenewalCreditCardSummariesResponse {
    val path = "/api/v1/sync/creditcard"
    val httpRequest = buildRequest(
      apiEndpoint + path,
      apiKey = apiKey,
      osType = osType,
      appType = appType
    ).apply {
      setBody(request)
      method = HttpMethod.Post
    }
    val httpResponse = HttpStatement(httpRequest, httpClient).execute()
    return httpResponse.body()
  }

  override suspend fun syncLogin(
    username: String,
    password: String,
    request: LoginPostRequest?
  ): RenewalLoginInfoResponse {
    val path = "/api/v1/sync/login"
    // No apiKey, osType or appType reach this request. Only the Basic credentials built from
    // username and password, the nullable body and the POST verb are set.
    val httpRequest = HttpRequestBuilder().apply {
      url(apiEndpoint + path)
      basicAuth(username, password)
      setBody(request)
      method = HttpMethod.Post
    }
    val httpResponse = HttpStatement(httpRequest, httpClient).execute()
    return httpResponse.body()
  }
}
