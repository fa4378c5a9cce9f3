/*
 * Suspends until the wrapped flow completes, passing each emitted value in order to the collector.
 */
package app.lanrotro.select

import kotlinx.coroutines.flow.Flow

/**
 * Flowを収集し、各値をcollectorへ渡す処理
 */
class CollectFlowCoroutine(
    private val flow: Flow<Any?>,
    private val collector: suspend (Any?) -> Unit
) {

    suspend operator fun invoke() {
        flow.collect { collector(it) }
    }
}
