package app.channel

import http.HttpResponse

/**
 * Pairs an HTTP response with the failure that ended it.
 */
class ResponseFailure(response: HttpResponse, cause: Throwable)
