package app.editcard.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CardStateLifecycleCollector<T>(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: Flow<T>,
    private val action: suspend (T) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection is delegated to whenStarted with the lifecycle owner, which controls when
        // collection runs.
        this@CardStateLifecycleCollector.lifecycleOwner.whenStarted(
            CardStateFlowCollector(this.flow, this.action)
        )
    }
}
