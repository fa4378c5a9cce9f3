package app.lanrotro.select

import functions.TwoArgFunction
import kotlinx.coroutines.flow.Flow

/**
 * Each emitted value is passed to block through a ValueCollector.
 */
suspend fun Flow<Any?>.collectValues(block: TwoArgFunction) {
    collect(ValueCollector(block))
}
