/*
 * Describes one navigation action that carries an array of help messages to its destination. The
 * navigation library reads actionId to pick the route and reads arguments to build the
 * destination's Bundle, while equals, hashCode and toString treat two directions with the same
 * message contents as equal.
 */
package app.dallatec.changeamount

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionDallaTecChangeAmountToCommonHelp(
        val messages:Array<String>
) : NavDirections {
    override val actionId: Int = 2131296484

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putStringArray("messages", messages)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionDallaTecChangeAmountToCommonHelp) return false
        // Arrays compare by content, as hashCode uses the contents.
        if (!messages.contentEquals(other.messages)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = messages.contentHashCode()
        return result
    }

    override fun toString(): String {
        var result = "ActionDallaTecChangeAmountToCommonHelp(messages=${messages.contentToString()})"
        return result
    }
}
