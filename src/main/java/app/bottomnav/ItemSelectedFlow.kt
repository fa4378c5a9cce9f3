/*
 * Adapts the navigation bar's selection callback into a cold Flow of menu items.
 */
package app.bottomnav

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Emits each menu item that the user selects in the navigation bar. The item is accepted as the
 * selected one, and the listener is removed once the collector stops.
 */
fun NavigationBarView.itemSelectedFlow(): Flow<MenuItem> = callbackFlow {
    // Setting a listener replaces any earlier one, so only the latest collector receives
    // selections.
    setOnItemSelectedListener { item ->
        trySend(item)
        true
    }
    awaitClose { setOnItemSelectedListener(null) }
}
