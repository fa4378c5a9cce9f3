/*
 * Runs action for every value the flow emits, with collection confined by whenStarted to the
 * owner's STARTED-or-later lifecycle states.
 */
package app.pup2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

suspend fun launchCollectMissionStateCoroutine(
    owner: LifecycleOwner,
    flow: Flow<Any>,
    action: suspend (Any) -> Unit
) = owner.whenStarted { flow.collect { action(it) } }
