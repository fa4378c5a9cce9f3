// Stand-in for FlowBinding's common InitialValueFlow (reactivecircus.flowbinding:flowbinding-common),
// which no registry here serves: a flow that first emits the view's current value, and the one
// member the app calls, skipInitialValue.
package reactivecircus.flowbinding.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.onStart

class InitialValueFlow<T>(private val flow: Flow<T>) : Flow<T> by flow {
    /** The same flow without the value emitted on collection. */
    fun skipInitialValue(): Flow<T> = flow.drop(1)
}

fun <T> Flow<T>.asInitialValueFlow(initialValue: () -> T): InitialValueFlow<T> =
    InitialValueFlow(onStart { emit(initialValue()) })
