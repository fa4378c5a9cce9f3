/*
 * Feeds each flow value to block in sequence, suspending until collection ends or is cancelled.
 */
package app.home.flow

import kotlinx.coroutines.flow.Flow

internal class ViewStateCollectorD<T>(
    private val flow: Flow<T>,
    private val block: suspend (T) -> Unit,
) {

    suspend operator fun invoke() {
        this.flow.collect { this.block(it) }
    }

}
