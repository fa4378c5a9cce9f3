package app.lanrotro.select

import functions.TwoArgFunction
import kotlinx.coroutines.flow.Flow

/**
 * Each emitted value is passed to block through a ReactionCollector.
 */
suspend fun Flow<Any?>.collectFlow(block: TwoArgFunction) {
    collect(ReactionCollector(block))
}
