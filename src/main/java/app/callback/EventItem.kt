/*
 * Bridges a flow of ApiResponse values to two callbacks, so a use case's results can be collected
 * into plain success and failure lambdas.
 */
package app.callback

import app.error2.ApiResponse
import app.error2.Failure
import app.error2.Loading
import app.error2.Success
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands a use case's responses to its callbacks (ApiRequestHandler.request): a Success goes to
 * success with its data, a Failure to failure with its error; Loading calls neither.
 */
class EventItem(
    private val success: (Any?) -> Unit,
    private val failure: (Any?) -> Unit,
) : FlowCollector<ApiResponse> {
    override suspend fun emit(value: ApiResponse) {
        // Because Loading triggers nothing, the callbacks only ever see final outcomes, each
        // delivered as an untyped value.
        when (value) {
            is Success<*> -> success(value.data)
            is Failure -> failure(value.error)
            is Loading -> Unit
        }
    }
}
