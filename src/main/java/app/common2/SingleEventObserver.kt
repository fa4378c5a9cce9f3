/*
 * Delivers one result from the ApiResponse LiveData given as liveData: Success data goes to
 * callback, Failure error to errorCallback when set, and Loading changes nothing.
 */
package app.common2

import androidx.lifecycle.Observer
import app.error2.ApiResponse
import app.error2.ErrorEntity
import app.error2.Failure
import app.error2.Loading
import app.error2.Success

// Stops observing after the first success or failure.
class SingleEventObserver(
    val callback: (Any?) -> Unit,
    val liveData: androidx.lifecycle.LiveData<ApiResponse>,
    val errorCallback: ((ErrorEntity) -> Unit)?,
) : Observer<ApiResponse> {
    override fun onChanged(value: ApiResponse) {
        when (value) {
            is Success<*> -> {
                callback.invoke(value.data)
                // Removal follows the callback, so an exception from callback leaves the observer
                // attached.
                liveData.removeObserver(this)
            }
            is Failure -> {
                errorCallback?.invoke(value.error)
                liveData.removeObserver(this)
            }
            is Loading -> Unit
        }
    }
}
