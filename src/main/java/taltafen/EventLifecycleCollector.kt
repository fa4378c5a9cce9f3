/*
 * Runs an EventFlowCollectAction inside repeatOnLifecycle at STARTED for the given owner.
 * Collection starts when the lifecycle reaches STARTED, is cancelled when it drops below, and
 * starts again on each return. Like the inner collector, it is a two-state machine: label 0
 * launches the lifecycle block, label 1 handles the resume once repeatOnLifecycle returns, and
 * other labels throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package taltafen

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class EventLifecycleCollector(
    @JvmField val lifecycle: LifecycleOwner,
    @JvmField val flow: Flow<Any?>,
    @JvmField val action: Function2<Any?, Continuation<Unit?>?, Any?>,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return EventLifecycleCollector(lifecycle, flow, action, completion)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as EventLifecycleCollector).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                `$result`.getOrThrow()
                // The inner action is built with a null completion. Each time repeatOnLifecycle
                // runs the block, invoke goes through create, which gets a real scope and
                // continuation.
                val collectAction = EventFlowCollectAction(flow, action, null)
                // Set before starting, so the resume after repeatOnLifecycle completes goes to
                // branch 1.
                label = 1
                val block = collectAction as suspend CoroutineScope.() -> Unit
                if ((suspend { lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block) }).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                    return suspended
                }
            }
            1 -> `$result`.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
