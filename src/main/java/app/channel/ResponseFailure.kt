/*
 * Takes an HttpResponse and a cause; neither is kept as a property.
 */
package app.channel

import io.ktor.client.statement.HttpResponse

class ResponseFailure(response: HttpResponse, cause: Throwable)
