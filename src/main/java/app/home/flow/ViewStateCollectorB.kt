/*
 * Collects the flow, awaiting block on each value before taking the next.
 */
package app.home.flow

import kotlinx.coroutines.flow.Flow

internal class ViewStateCollectorB<T>(
    private val flow: Flow<T>,
    private val block: suspend (T) -> Unit,
) {

    suspend operator fun invoke() {
        this.flow.collect { this.block(it) }
    }

}
