/*
 * Unpacks a BroadCastEvent from each received intent and passes it to the action given to the
 * constructor.
 */
package jp.branovo.cr.core.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

class ReloadBroadCastReceiver(
    private val action: (BroadCastEvent) -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // API 33 and later use the class-checked overload, while older versions use the untyped
        // one.
        val event: BroadCastEvent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra("RELOAD_BROADCAST_KEY", BroadCastEvent::class.java)
        } else {
            intent?.getParcelableExtra("RELOAD_BROADCAST_KEY")
        }
        // A null intent or a missing extra gives null, and the action is then skipped.
        event?.let(action::invoke)
    }

    companion object
}
