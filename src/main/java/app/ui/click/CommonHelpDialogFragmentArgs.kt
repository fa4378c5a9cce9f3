/*
 * Holds a help dialog's optional title and its required messages, and rebuilds them from a Bundle.
 * equals and hashCode compare the messages array by content; a plain array comparison would check
 * only identity.
 */
package app.ui.click

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The navigation arguments of the common help dialogs: an optional title and the messages shown
 * under it. navArgs() reads them through fromBundle.
 */
data class CommonHelpDialogFragmentArgs(
    val title: String?,
    val messages: Array<String>,
) : NavArgs {
    override fun equals(other: Any?): Boolean =
        other is CommonHelpDialogFragmentArgs && title == other.title && messages.contentEquals(other.messages)

    /**
     * Matches equals: two argument sets with equal titles and equal message contents give the same
     * hash.
     */
    override fun hashCode(): Int = 31 * (title?.hashCode() ?: 0) + messages.contentHashCode()

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommonHelpDialogFragmentArgs {
            // The class loader is set before any read, so the bundle's values unparcel with this
            // app's classes.
            bundle.classLoader = CommonHelpDialogFragmentArgs::class.java.classLoader
            // A missing key and a stored null both give a null title.
            val title = if (bundle.containsKey("title")) bundle.getString("title") else null
            // Messages has no default. An absent key or a null array throws
            // IllegalArgumentException, while an empty array passes.
            if (!bundle.containsKey("messages")) {
                throw IllegalArgumentException("Required argument \"messages\" is missing and does not have an android:defaultValue")
            }
            val messages = bundle.getStringArray("messages")
                ?: throw IllegalArgumentException("Argument \"messages\" is marked as non-null but was passed a null value.")
            return CommonHelpDialogFragmentArgs(title, messages)
        }
    }
}
