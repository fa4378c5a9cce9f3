/*
 * Navigation action to the sort-menu bottom dialog, carrying a tag and an optional sort menu. Its
 * arguments Bundle keys each value by its property name, and stores the sort menu as Parcelable or
 * Serializable depending on its declared class.
 */
package app.split.select

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import jp.branovo.cr.common.ui.DetailsSortMenu
import androidx.navigation.NavDirections
import java.io.Serializable

data class ActionSymeVoToBottomSortMenuDialog(
  val tag: String,
  val detailsSortMenu: DetailsSortMenu?
) : NavDirections {
  override val actionId: Int = R.id.action_split_select_to_bottom_sort_menu_dialog

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("tag", this.tag)
      if (Parcelable::class.java.isAssignableFrom(DetailsSortMenu::class.java)) {
        // The nullable cast lets a null detailsSortMenu through, so the key is written with a null
        // value instead of being omitted.
        result.putParcelable("detailsSortMenu", this.detailsSortMenu as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(DetailsSortMenu::class.java)) {
        result.putSerializable("detailsSortMenu", this.detailsSortMenu as Serializable?)
      } else {
        throw UnsupportedOperationException(DetailsSortMenu::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
