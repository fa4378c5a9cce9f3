/*
 * Builds the navigation action that opens the sort-menu bottom sheet, packing the caller's tag and
 * the current DetailsSortMenu into its argument Bundle. A new Bundle is built on each read of
 * arguments. equals and hashCode use both properties, so two actions with the same tag and menu
 * compare equal.
 */
package app.brironix.ui

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import jp.branovo.cr.common.ui.DetailsSortMenu
import androidx.navigation.NavDirections
import java.io.Serializable

/** 並べ替えメニューのボトムシートダイアログ画面への遷移 */
class ActionToBottomSortMenuDialog(
    val tag: String,
    val detailsSortMenu: DetailsSortMenu?,
) : NavDirections {

    override val arguments: Bundle get() = Bundle().apply {
        putString("tag", this@ActionToBottomSortMenuDialog.tag)
        // The branch depends on the class DetailsSortMenu, not on the value, so a null
        // detailsSortMenu is still written under its key as null.
        if (Parcelable::class.java.isAssignableFrom(DetailsSortMenu::class.java)) {
            putParcelable(
                "detailsSortMenu",
                this@ActionToBottomSortMenuDialog.detailsSortMenu as Parcelable?
            )
        } else if (Serializable::class.java.isAssignableFrom(DetailsSortMenu::class.java)) {
            putSerializable(
                "detailsSortMenu", this@ActionToBottomSortMenuDialog.detailsSortMenu as
                        Serializable?
            )
        } else {
            // Thrown on each read of arguments, not at construction.
            throw UnsupportedOperationException(DetailsSortMenu::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    override val actionId: Int get() = R.id.action_detailssort

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionToBottomSortMenuDialog
        if (tag != other.tag) return false
        if (detailsSortMenu != other.detailsSortMenu) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tag.hashCode()
        // A null menu adds 0, so two actions with null menus hash alike, as equals expects.
        result = 31 * result + (detailsSortMenu?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionBriroNixToBottomSortMenuDialog(tag=$tag, detailsSortMenu=$detailsSortMenu)"
    }

}
