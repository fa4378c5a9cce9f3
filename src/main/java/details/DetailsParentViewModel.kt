/*
 * Sends an in-process reload broadcast built from the application context, so no screen context is
 * needed. Receivers registered for the action string read the refresh event from its extra.
 */
package details

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.common2.RefreshEvent
import jp.branovo.cr.R

/**
 * The view model that the details screen shares with its host (the top screen).
 */
class DetailsParentViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Another card was chosen in the card select sheet: the screens that show the card hear the
     * reload broadcast and load it again.
     */
    fun onChangeCard() {
        val context = getApplication<Application>()
        // The action name comes from a string resource, so sender and receivers match only if they
        // read the same resource.
        val intent = Intent(context.getString(R.string.reload_broadcast))
        intent.putExtra("RELOAD_BROADCAST_KEY", RefreshEvent.instance)
        // LocalBroadcastManager delivers only to receivers registered in this process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
