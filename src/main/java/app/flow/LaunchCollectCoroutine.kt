package app.flow

import androidx.lifecycle.M_2
import androidx.lifecycle.l
import kotlinx.coroutines.flow.Flow

suspend fun <T> M_2.launchCollect(flow: Flow<T>, onCollect: suspend (T) -> Unit) {
    // Collection runs inside the block given to l on this lifecycle object.
    l(this) {
        collectState(flow, onCollect)
    }
}
