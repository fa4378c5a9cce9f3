/*
 * Builds a request builder with its URL and the authentication headers from applyAuthHeaders;
 * nothing is sent here.
 */
package analytics

import app.api.applyAuthHeaders
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url

/**
 * A request to [url] with the headers of an authenticated call (app.api.applyAuthHeaders). The
 * callers pass the access token as [apiKey]; they set the method and body themselves.
 */
fun buildRequest(url: String, apiKey: String, osType: String, appType: String): HttpRequestBuilder =
    HttpRequestBuilder().apply {
        url(url)
        // The token, OS type and app type are passed on in that order.
        applyAuthHeaders(apiKey, osType, appType)
    }
