/*
 * Calls u_2 with the lifecycle owner and 1, then passes the result to c on the wrapped flow.
 */
package app.view

import androidx.lifecycle.W_2
import androidx.lifecycle.u_2
import kotlinx.coroutines.flow.i_2

class LifecycleCollector(private val flow: i_2) {

    suspend fun collect(lifecycleOwner: W_2) {

        val lifecycleFlow = u_2(lifecycleOwner, 1)
        flow.c(lifecycleFlow)
    }
}
