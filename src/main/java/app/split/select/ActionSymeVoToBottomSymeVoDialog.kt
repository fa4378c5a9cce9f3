/*
 * Navigation action to the split-times bottom dialog, carrying a tag, a card ID and an optional
 * split-times model. The keys it writes match the ones read by
 * SymeVoTimesBottomMenuDialogFragmentArgs.fromBundle, which requires all three keys to be present.
 */
package app.split.select

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import jp.branovo.cr.split.select.model.SplitTimesModel
import androidx.navigation.NavDirections
import java.io.Serializable

data class ActionSymeVoToBottomSymeVoDialog(
  val tag: String,
  val cardId: String,
  val splitTimesModel: SplitTimesModel?
) : NavDirections {
  /**
   * Must match the action ID in the navigation graph, or navigate cannot resolve it.
   */
  override val actionId: Int = R.id.action_split_select_to_bottom_split_select_dialog

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("tag", this.tag)
      result.putString("cardId", this.cardId)
      if (Parcelable::class.java.isAssignableFrom(SplitTimesModel::class.java)) {
        // A null model is still written under its key, which satisfies the receiving side's rule
        // that "splitTimesModel" must be present even when it is null.
        result.putParcelable("splitTimesModel", this.splitTimesModel as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(SplitTimesModel::class.java)) {
        result.putSerializable("splitTimesModel", this.splitTimesModel as Serializable?)
      } else {
        throw UnsupportedOperationException(SplitTimesModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
