package app.dallatec.changeamount

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.l
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleCollectCoroutine(
    owner: LifecycleOwner,
    flow: Flow<Any?>,
    collector: Function2<Any?, Continuation<Unit>, Any?>
) {
    // Runs the collection inside owner.l, so it follows whatever lifecycle handling l applies.
    owner.l { CollectStateFlowCoroutine(flow, collector) }
}
