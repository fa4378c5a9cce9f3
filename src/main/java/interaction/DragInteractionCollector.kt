/*
 * collect casts source to InteractionSource and feeds its interactions to an
 * InteractionListCollector built with a new list, the state and 1.
 */
package interaction

import app.home.HomeUiState

class DragInteractionCollector(private val source: BaseScreenFragment, private val state: HomeUiState) {
    suspend fun collect() {
        val list: MutableList<Any> = ArrayList()
        (source as InteractionSource).interactions.collect(InteractionListCollector(list, state, 1))
    }
}
