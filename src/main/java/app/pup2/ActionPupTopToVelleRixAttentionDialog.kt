/*
 * Passes string arguments to the attention dialog opened from PupTop. All three are string types,
 * so no interface checks are needed.
 */
package app.pup2

import jp.branovo.cr.R

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * title and link default to null and are still written as keys; data-class equality compares
 * messages by array reference.
 */
data class ActionPupTopToVelleRixAttentionDialog(
    val messages: Array<String>,
    val title: String? = null,
    val link: String? = null
) : NavDirections {

    override val actionId: Int = R.id.action_PupTop_to_VelleRixAttentionDialog

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putStringArray("messages", this.messages)
            result.putString("title", this.title)
            result.putString("link", this.link)
            return result
        }
}
