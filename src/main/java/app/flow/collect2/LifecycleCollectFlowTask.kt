package app.flow.collect2

import androidx.lifecycle.M_2
import androidx.lifecycle.v0_2
import kotlinx.coroutines.flow.i_2

/**
 * Same forwarding as collectFlowTask, but run inside v0_2.l with lifecycle.
 */
internal suspend fun lifecycleCollectFlowTask(lifecycle: M_2, flow: i_2<Any?>, block: suspend (Any?) -> Unit) {
    v0_2.l(lifecycle) { flow.c { block(it) } }
}
