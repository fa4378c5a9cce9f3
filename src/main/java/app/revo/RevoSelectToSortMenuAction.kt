/*
 * Describes the navigation to the sort menu. It puts a tag and an optional DetailsSortMenu into a
 * new Bundle on each read of arguments.
 */
package app.revo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.common.ui.DetailsSortMenu

data class RevoSelectToSortMenuAction(val tag: String, val detailsSortMenu: DetailsSortMenu?) : NavDirections {
    override val actionId: Int
        get() {
            return 2131296494
        }

    @get:Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val bundle: Bundle = Bundle()
            bundle.putString("tag", tag)
            if (Parcelable::class.java.isAssignableFrom(DetailsSortMenu::class.java)) {
                // The nullable cast lets a null menu be stored under its key. The Parcelable or
                // Serializable choice depends only on DetailsSortMenu's class.
                bundle.putParcelable("detailsSortMenu", detailsSortMenu as Parcelable?)
            } else {
                if (!Serializable::class.java.isAssignableFrom(DetailsSortMenu::class.java)) {
                    throw UnsupportedOperationException(DetailsSortMenu::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Reached only when DetailsSortMenu is not Parcelable, and a null menu is stored
                // here as well.
                bundle.putSerializable("detailsSortMenu", detailsSortMenu as Serializable?)
            }
            return bundle
        }

    public override fun toString(): String {
        return "ActionRevoSelectToBottomSortMenuDialog(tag=" + tag + ", detailsSortMenu=" + detailsSortMenu + ")"
    }
}
