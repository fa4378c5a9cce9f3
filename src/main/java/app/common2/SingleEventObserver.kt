package app.common2

import androidx.lifecycle.Observer
import app.error2.ApiResponse
import app.error2.Failure
import app.error2.Success

// Stops observing after the first success or failure.
class SingleEventObserver(
    val callback: wb.b_2,
    val liveData: androidx.lifecycle.l_2<*>,
    val errorCallback: z4.c_2?,
) : Observer<ApiResponse> {
    override fun onChanged(value: ApiResponse) {
        when (value) {
            is Success<*> -> {
                callback.invoke(value.data)
                // Removing itself after the first result means later emissions are never
                // delivered. Loading leaves it registered.
                liveData.removeObserver(this)
            }
            is Failure -> {
                errorCallback?.invoke(value.error)
                liveData.removeObserver(this)
            }
        }
    }
}
