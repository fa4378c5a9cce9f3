/*
 * Holds an attention dialog's arguments: a required array of message strings, plus an optional
 * title and link. fromBundle reads them back from a Bundle. equals, hashCode and toString handle
 * the array by its contents, so two instances whose separate arrays hold equal messages are equal.
 */
package app.pup2

import android.os.Bundle
import androidx.navigation.NavArgs

class VelleRixAttentionDialogFragmentArgs(val messages: Array<String>, val title: String? = null, val link: String? = null) : NavArgs {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VelleRixAttentionDialogFragmentArgs) return false
        // contentEquals compares the elements one by one. != on arrays would compare identity
        // only.
        if (!messages.contentEquals(other.messages)) return false
        if (title != other.title) return false
        if (link != other.link) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = messages.contentHashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String =
            "VelleRixAttentionDialogFragmentArgs(messages=${messages.contentToString()}, title=$title, link=$link)"

    companion object {
        @JvmStatic fun fromBundle(bundle: Bundle): VelleRixAttentionDialogFragmentArgs {
            // Sets the bundle's class loader before any value is read.
            bundle.classLoader = VelleRixAttentionDialogFragmentArgs::class.java.classLoader
            // messages must be present and non-null. A missing key and a stored null each throw
            // IllegalArgumentException, with different messages.
            val __messages : Array<String>?
            if (bundle.containsKey("messages")) {
                __messages = bundle.getStringArray("messages")
                if (__messages == null) {
                    throw IllegalArgumentException("Argument \"messages\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"messages\" is missing and does not have an android:defaultValue")
            }
            // title and link become null both when their key is absent and when the key holds
            // null.
            val __title : String?
            __title = if (bundle.containsKey("title")) {
                bundle.getString("title")
            } else {
                null
            }
            val __link : String?
            __link = if (bundle.containsKey("link")) {
                bundle.getString("link")
            } else {
                null
            }
            return VelleRixAttentionDialogFragmentArgs(__messages, __title, __link)
        }
    }
}
