package common

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import jp.branovo.cr.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** The NavController of the nav host in activity_main. */
fun findMainNavController(activity: Activity): NavController =
    Navigation.findNavController(activity, R.id.main_nav_host_fragment)

/** Collects this flow while [owner] is at least started, and stops when it is stopped. */
fun <T> Flow<T>.collectOnLifecycle(owner: LifecycleOwner, action: suspend (T) -> Unit) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect { action(it) }
        }
    }
}
