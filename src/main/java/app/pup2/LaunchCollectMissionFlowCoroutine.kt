/*
 * Collects the flow under whenStarted, so each emitted value reaches action only while the owner
 * is at least STARTED.
 */
package app.pup2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

suspend fun launchCollectMissionFlowCoroutine(
    owner: LifecycleOwner,
    flow: Flow<Any>,
    action: suspend (Any) -> Unit
) = owner.whenStarted { flow.collect { action(it) } }
