/*
 * Runs the stored suspend block with the processor as its receiver and returns when the block
 * does.
 */
package pointer

import kotlinx.coroutines.CoroutineScope

internal class PointerInputScopeBlock(
    private val processor: PointerInputEventProcessor,
    private val block: suspend PointerInputEventProcessor.() -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        block(processor)
    }
}
