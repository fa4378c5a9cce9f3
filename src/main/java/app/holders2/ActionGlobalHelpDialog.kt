/*
 * Builds the help dialog arguments: messages as a string array and title as a string, with title
 * stored as null when it is omitted.
 */
package app.holders2

import android.os.Bundle
import androidx.navigation.NavDirections

internal data class ActionGlobalHelpDialog(
    val messages: Array<String>,
    val title: String? = null
) : NavDirections {
    override val actionId: Int
        get() = 2131296413

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putStringArray("messages", this.messages)
            result.putString("title", this.title)
            return result
        }
}
