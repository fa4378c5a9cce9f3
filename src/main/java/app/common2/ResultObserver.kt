/*
 * Routes the ApiResponse carried in an EmptyMarker to the matching callback. Success data is cast
 * unchecked to T, so a mismatched type fails only where onSuccess uses it. Failure passes its
 * error to onError, Loading calls onEmpty, and either is skipped when its callback is null.
 * Nothing runs when getContentIfNotHandled returns null.
 */
package app.common2

import androidx.lifecycle.Observer
import app.error2.ApiResponse
import app.error2.ErrorEntity
import app.error2.Failure
import app.error2.Loading
import app.error2.Success

class ResultObserver<T>(
    private val onSuccess: (T) -> Unit,
    private val onError: ((ErrorEntity) -> Unit)? = null,
    private val onEmpty: (() -> Unit)? = null
) : Observer<EmptyMarker> {
    override fun onChanged(value: EmptyMarker) {
        value.getContentIfNotHandled<ApiResponse>()
            ?.let { apiResponse ->
                when (apiResponse) {
                    is Success<*> -> onSuccess(apiResponse.data as T)
                    is Failure -> onError?.invoke(apiResponse.error)
                    is Loading -> onEmpty?.invoke()
                }
            }
    }
}
