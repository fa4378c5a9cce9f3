/*
 * Holds the sort dialog's navigation arguments and rebuilds them from a Bundle. fromBundle
 * requires both keys to be present and tag to be non-null. detailsSortMenu may still be null.
 */
package app.ui.state

import android.os.Bundle
import android.os.Parcelable
import jp.branovo.cr.common.ui.DetailsSortMenu
import androidx.navigation.NavArgs
import java.io.Serializable

data class DetailsSortBottomMenuDialogFragmentArgs(
    val tag: String, val detailsSortMenu: DetailsSortMenu?
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fun fromBundle(bundle: Bundle): DetailsSortBottomMenuDialogFragmentArgs {
            // Uses this class's loader so that a parcelled DetailsSortMenu can be unmarshalled
            // when the Bundle is read.
            bundle.classLoader = DetailsSortBottomMenuDialogFragmentArgs::class.java.classLoader
            val tag: String?
            if (bundle.containsKey("tag")) {
                tag = bundle.getString("tag")
                if (tag == null) {
                    throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
            }
            val detailsSortMenu: DetailsSortMenu?
            if (bundle.containsKey("detailsSortMenu")) {
                // Checks the declared DetailsSortMenu type, not the stored value, so the result is
                // the same for every Bundle.
                if (Parcelable::class.java.isAssignableFrom(DetailsSortMenu::class.java) ||
                    Serializable::class.java.isAssignableFrom(DetailsSortMenu::class.java)
                ) {
                    // A key that is present but holds null yields a null detailsSortMenu, which
                    // the constructor accepts.
                    detailsSortMenu = bundle.get("detailsSortMenu") as DetailsSortMenu?
                } else {
                    throw UnsupportedOperationException(DetailsSortMenu::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The key must exist even though its value may be null.
                throw IllegalArgumentException("Required argument \"detailsSortMenu\" is missing and does not have an android:defaultValue")
            }
            return DetailsSortBottomMenuDialogFragmentArgs(tag, detailsSortMenu)
        }
    }
}
