/*
 * A register and unregister pair for the reload broadcast. Register returns the receiver, which
 * the caller must keep and later pass to unregister; both use the application context's local
 * broadcast manager.
 */
package app.common2

import android.content.IntentFilter
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import jp.branovo.cr.R
import jp.branovo.cr.core.utils.BroadCastEvent
import jp.branovo.cr.core.utils.ReloadBroadCastReceiver

// The reload-broadcast helpers of the grab-bag Base64Table.kt, under their own names.

fun Fragment.registerReloadReceiver(onSuccess: (BroadCastEvent) -> Unit): ReloadBroadCastReceiver {
    val receiver = ReloadBroadCastReceiver(onSuccess)
    // requireContext throws when the fragment is not attached. The receiver is registered on the
    // application-wide manager.
    val broadcastManager = LocalBroadcastManager.getInstance(requireContext().applicationContext)
    // Only the action named by the reload_broadcast string resource passes this filter.
    val filter = IntentFilter()
    filter.addAction(getString(R.string.reload_broadcast))
    broadcastManager.registerReceiver(receiver, filter)
    // Returned so that the caller can later unregister this exact instance.
    return receiver
}

/**
 * Also needs the fragment to be attached, because requireContext throws otherwise.
 */
fun Fragment.unregisterReloadReceiver(receiver: ReloadBroadCastReceiver) {
    // Must reach the same application-wide manager used for registration.
    LocalBroadcastManager
        .getInstance(requireContext().applicationContext)
        .unregisterReceiver(receiver)
}
