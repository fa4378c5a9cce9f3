/*
 * Collects the flow and passes each value to block while the owner's lifecycle is at least
 * STARTED. whenStarted suspends the collection whenever the lifecycle drops below that state.
 */
package app.login3

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.Flow

suspend fun launchAuthStateBlock(
    lifecycleOwner: LifecycleOwner,
    authStateFlow: Flow<*>,
    block: suspend (Any?) -> Unit
) {
    lifecycleOwner.whenStarted {
        authStateFlow.collect(block)
    }
}
