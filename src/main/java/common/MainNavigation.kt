/*
 * Shared navigation and flow helpers: one reaches the main nav controller through the fragment
 * manager, and the other ties flow collection to a lifecycle.
 */
package common

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import jp.branovo.cr.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The NavController of the nav host in activity_main, read from its NavHostFragment: the host has
 * it from its onCreate on, while the view lookup of Navigation.findNavController only finds it once
 * the host's view exists, after MainActivity.onCreate.
 */
fun findMainNavController(activity: Activity): NavController =
    ((activity as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment).navController

/** Collects this flow while [owner] is at least started, and stops when it is stopped. */
fun <T> Flow<T>.collectOnLifecycle(owner: LifecycleOwner, action: suspend (T) -> Unit) {
    // The outer job lives in lifecycleScope, so it ends when the owner is destroyed.
    owner.lifecycleScope.launch {
        // Collection is cancelled when the owner leaves STARTED and begins again on each return,
        // so a cold flow replays from its start each time.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect { action(it) }
        }
    }
}
