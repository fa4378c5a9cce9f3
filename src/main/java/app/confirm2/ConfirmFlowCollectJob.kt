package app.confirm2

import kotlinx.coroutines.flow.Flow

class ConfirmFlowCollectJob(
    val flow: Flow<*>,
    val binder: suspend (Any?) -> Unit
) {

    suspend fun run() {
        // Each emitted value is handed to binder.
        flow.collect { binder(it) }
    }
}
