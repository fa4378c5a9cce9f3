/*
 * Extension that registers a SingleEventObserver for the owner's lifecycle.
 */
package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.common2.SingleEventObserver
import app.error2.ApiResponse
import app.error2.ErrorEntity

/**
 * Observes a use case's responses until the first result: [onSuccess] gets a Success's data,
 * [onError] a Failure's error (SingleEventObserver).
 */
fun LiveData<ApiResponse>.observe(
    owner: LifecycleOwner,
    onSuccess: (Any?) -> Unit,
    onError: ((ErrorEntity) -> Unit)?,
) {
    // The LiveData itself goes to the observer along with both callbacks; a null onError is passed
    // on as is.
    observe(owner, SingleEventObserver(onSuccess, this, onError))
}
