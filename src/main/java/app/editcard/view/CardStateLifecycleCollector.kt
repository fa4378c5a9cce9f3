package app.editcard.view

import androidx.lifecycle.M_2
import androidx.lifecycle.v0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CardStateLifecycleCollector<T>(
    private val lifecycleOwner: M_2,
    private val flow: Flow<T>,
    private val action: suspend (T) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection is delegated to v0_2.l with the lifecycle owner, which controls when
        // collection runs.
        v0_2.l(
            this@CardStateLifecycleCollector.lifecycleOwner,
            CardStateFlowCollector(this.flow, this.action)
        )
    }
}
