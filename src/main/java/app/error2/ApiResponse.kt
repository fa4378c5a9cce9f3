/*
 * Three states in a sealed hierarchy, plus extension functions that all route through
 * unwrapResultFlow. Every unwrap therefore follows one rule for Loading and Failure.
 */
package app.error2

/**
 * What a use case's flow emits: Loading while the request runs, then Success with the response or
 * Failure with the error it was mapped to (ApiRequestHandler).
 */
sealed class ApiResponse {
    /**
     * The cast to T is unchecked and erased, so a wrong T fails where the caller uses the value,
     * not here.
     */
    companion object {
        /** The data of a Success; a Failure throws its error, Loading throws IllegalStateException. */
        @Suppress("UNCHECKED_CAST")
        fun <T> unwrapResultFlow(response: ApiResponse): T = when (response) {
            is Success<*> -> response.data as T
            is Failure -> throw response.error
            is Loading -> throw IllegalStateException("no result yet")
        }
    }
}

data class Success<out T>(val data: T) : ApiResponse()

data class Failure(val error: ErrorEntity) : ApiResponse()

data object Loading : ApiResponse()

/** The data of a Success, as the type the caller expects; a Failure throws its error. */
fun <T> ApiResponse.getOrThrow(): T = ApiResponse.unwrapResultFlow(this)

/** Same as getOrThrow. */
fun <T> ApiResponse.unwrap(): T = ApiResponse.unwrapResultFlow(this)

/** Same as getOrThrow. */
fun <T> ApiResponse.unwrapApiResponse(): T = ApiResponse.unwrapResultFlow(this)

/** A Failure throws its error; the data of a Success is not read. */
fun ApiResponse.throwIfError() {
    /**
     * With Any? as T the cast cannot fail, so only a Failure or Loading throws.
     */
    ApiResponse.unwrapResultFlow<Any?>(this)
}
