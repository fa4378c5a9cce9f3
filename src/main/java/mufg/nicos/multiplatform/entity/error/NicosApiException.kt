package mufg.nicos.multiplatform.entity.error

import app.error3.NicosErrorResponseModel
import http.HttpStatus

/**
 * Carries the HTTP status together with the parsed error body so callers can branch on either.
 */
class NicosApiException(
    val status: HttpStatus,
    val error: NicosErrorResponseModel,
) : Exception()
