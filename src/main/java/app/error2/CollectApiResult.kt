/*
 * Drives one collection of a use case's flow, routing each emission to one of three handlers by
 * its type.
 */
package app.error2

import kotlinx.coroutines.flow.Flow

/**
 * Collects a use case's flow: Loading runs whenLoading, a Success hands its data to onSuccess and
 * a Failure its error to onFailure; finally runs once the flow ends, however it ends.
 */
suspend fun Flow<ApiResponse>.collectApiResult(
    whenLoading: suspend () -> Unit,
    onSuccess: suspend (Any?) -> Unit,
    onFailure: suspend (ErrorEntity) -> Unit,
    finally: suspend () -> Unit,
) {
    // A handler that throws, or a cancellation, still runs finally before the exception leaves.
    try {
        collect { response ->
            when (response) {
                is Loading -> whenLoading()
                is Success<*> -> onSuccess(response.data)
                is Failure -> onFailure(response.error)
            }
        }
    } finally {
        // The backticks are needed because finally is a Kotlin keyword.
        `finally`()
    }
}
