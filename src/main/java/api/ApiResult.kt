/*
 * Six request states; only Success, Error, AuthError and Failure carry a payload.
 */
package api

import app.error2.ErrorEntity

/**
 * A request's result as a screen's state holds it, handed to [jp.branovo.cr.core.utils.handle]:
 * nothing asked yet, running, answered, failed with an API error (an error that carries the
 * authentication dialog apart), or failed outside the API while the answer was handled.
 */
sealed interface ApiResult {
    data object Idle : ApiResult

    data object Loading : ApiResult

    /**
     * data is untyped and may be null, so readers cast it themselves.
     */
    data class Success(val data: Any?) : ApiResult

    data class Error(val error: ErrorEntity) : ApiResult

    /**
     * Same payload as Error; the type alone marks it as the authentication case.
     */
    data class AuthError(val error: ErrorEntity) : ApiResult

    data class Failure(val cause: Throwable) : ApiResult
}
