/*
 * Declares a sealed main-thread coroutine dispatcher type that also schedules delays.
 */
package coroutines

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@OptIn(InternalCoroutinesApi::class)
sealed class HandlerDelayDispatcher : MainCoroutineDispatcher(), Delay
