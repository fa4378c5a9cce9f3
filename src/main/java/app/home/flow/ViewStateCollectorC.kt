/*
 * Suspends while collecting the flow, running block to completion for every value in turn.
 */
package app.home.flow

import kotlinx.coroutines.flow.Flow

internal class ViewStateCollectorC<T>(
    private val flow: Flow<T>,
    private val block: suspend (T) -> Unit,
) {

    suspend operator fun invoke() {
        this.flow.collect { this.block(it) }
    }

}
