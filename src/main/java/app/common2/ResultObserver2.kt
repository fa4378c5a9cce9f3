/*
 * Dispatches each ApiResponse to the callback for its subtype: Success passes its data, Failure
 * its error, Loading calls with no argument; a null callback leaves that case ignored, and the
 * observer never detaches itself.
 */
package app.common2

import androidx.lifecycle.Observer
import app.error2.ApiResponse
import app.error2.ErrorEntity
import app.error2.Failure
import app.error2.Loading
import app.error2.Success

class ResultObserver2(
    val onSuccess: ((Any?) -> Unit)? = null,
    val onError: ((ErrorEntity) -> Unit)? = null,
    val onLoading: (() -> Unit)? = null,
) : Observer<ApiResponse> {

    override fun onChanged(value: ApiResponse) {
        when (value) {
            is Success<*> -> { onSuccess?.invoke(value.data) }
            is Failure -> { onError?.invoke(value.error) }
            is Loading -> { onLoading?.invoke() }
        }
    }
}
