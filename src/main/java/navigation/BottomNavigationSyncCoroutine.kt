/*
 * Links a BottomNavigationView to an EventFlowCollector: sync emits the currently checked menu
 * item, then installs a listener that sends later selections through the same trySend.
 */
package navigation

import flows.EventFlowCollector
import callbacks.FillInSetTarget
import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.m

class BottomNavigationSyncCoroutine(val navigationBarView: BottomNavigationView) {
    suspend fun sync(value: EventFlowCollector)  {
        val emitChecked: (MenuItem) -> Unit = value::trySend

        // Only the first checked item is sent; if none is checked, nothing is emitted.
        navigationBarView.menu.run {
            (0..<size())
                .firstOrNull { getItem(it).isChecked }
                ?.let { emitChecked.invoke(getItem(it)) }
        }

        val emitSelected: (MenuItem) -> Unit = value::trySend

        navigationBarView.setOnItemSelectedListener(
            NavigationCallbackWrapper(
                0, value, emitSelected
            )
        )

        // Hands a FillInSetTarget of type 3 for this view to the collector.
        value.m(FillInSetTarget(navigationBarView, 3))
    }
}
