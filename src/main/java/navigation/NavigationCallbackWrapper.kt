/*
 * Adapter implementing four callback interfaces over two untyped parameters, each casting them to
 * the classes it needs. As a selection listener, param1 is a CoroutineScope and param2 a MenuItem
 * callback; dispose removes param2 from param1's view.
 */
package navigation

import android.view.MenuItem
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import coroutines.CardBrandAction
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.W0_2
import kotlinx.coroutines.isActive

class NavigationCallbackWrapper(
    val type: Int,
    val param1: Any,
    val param2: Any
) : NavigationBarView.OnItemSelectedListener, DisposableHandle,
    SynchronizationGuard.CriticalSection<Any>, Continuation<Any, Any> {
    override fun dispose() {
        (param1 as CardBrandAction).view.removeCallbacks(param2 as W0_2)
    }

    override fun execute(): Any = when (type) {
        // Type 2 passes an Iterable; any other type passes a HashMap.
        2 -> Uploader.e(param1 as Uploader, param2 as Iterable<*>)
        else -> Uploader.h(param1 as Uploader, param2 as HashMap<*,*>)
    }

    override fun onNavigationItemSelected(item: MenuItem) =
        (param1 as CoroutineScope).run {
            // Returns true even when the scope is inactive, so the item still shows as selected
            // while no event is sent.
            if(isActive) (param2 as (MenuItem) -> Unit)(item)
            true
        }

    override fun then(task: Task<Any>): Any
    = ConfigFetchHandler.a(param1 as ConfigFetchHandler, param2 as Date, task)
}
