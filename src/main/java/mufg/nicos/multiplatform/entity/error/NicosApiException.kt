/*
 * Exception that pairs an HTTP status with the parsed error response body; it sets no message.
 */
package mufg.nicos.multiplatform.entity.error

import app.error3.NicosErrorResponseModel
import io.ktor.http.HttpStatusCode

class NicosApiException(
    val status: HttpStatusCode,
    val error: NicosErrorResponseModel,
) : Exception()
