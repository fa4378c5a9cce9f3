/*
 * A Groupie list row for one statement that can be selected. It shows the claim as the subtitle,
 * the year and month of dateOfUse as the title, the formatted price as the value, and a selected
 * or not-selected icon. A tap passes the split to the listener. When only isSelected changes,
 * getChangePayload returns an IsCheckedSplitAction. The payload bind then swaps just the icon and
 * leaves the texts and the click listener from the last full bind.
 */
package app.split.select

import jp.branovo.cr.R
import android.view.View
import app.split.list.SymeVoDetailsModel
import app.ui.binding.ImageTextsBinding
import app.ui.items.BindableItem
import app.numeric.formatAmount
import jp.branovo.cr.core.utils.toLocalDate
import com.xwray.groupie.Item
import java.time.format.DateTimeFormatter

class SymeVoChangeStatementEpoxyModel(
  internal val split: SymeVoDetailsModel,
  internal val onSymeVoChangeStatementClickListener: OnSymeVoChangeStatementClickListener
) : BindableItem<ImageTextsBinding>(
    split.key.hashCode().toLong()) {
  override fun getChangePayload(newItem: Item<*>): Any? = when {
    newItem !is SymeVoChangeStatementEpoxyModel -> null
    split.isSelected != newItem.split.isSelected -> {
      IsCheckedSplitAction(
          newItem.split.isSelected
      )
    }
    else -> null
  }

  override fun getLayout(): Int = R.layout.item_split_select_change_statement

  override fun bind(viewBinding: ImageTextsBinding, position: Int) {
    viewBinding.subtitleText.text = split.claim
    // The date pattern comes from a string resource, so resource qualifiers can change it.
    // DateTimeFormatter.ofPattern throws IllegalArgumentException if the pattern is not valid.
    val pattern = viewBinding.root.context.getString(R.string.common_format_year_month)
    val formatter = DateTimeFormatter.ofPattern(pattern)
    viewBinding.titleText.text = split.dateOfUse.toLocalDate().format(formatter)
    viewBinding.valueText.text = split.price.formatAmount()
    viewBinding.root.setOnClickListener {
      onSymeVoChangeStatementClickListener.onSymeVoChangeStatementClick(split)
    }
    viewBinding.iconView.apply {
      val icon = when {
        // Unlike the split-times row, an unselected statement shows an explicit not-selected icon
        // rather than none.
        split.isSelected -> R.drawable.draw_icon_selected_24
        else -> R.drawable.draw_icon_not_selected_24
      }
      this.setImageResource(icon)
    }
  }

  override fun bind(
    viewBinding: ImageTextsBinding,
    position: Int,
    payloads: MutableList<Any>
  ) {
    // An empty payload list means a full bind is required.
    if (payloads.isEmpty()) {
      this.bind(viewBinding, position)
    } else {
      for (payload in payloads) {
        when {
          // Only the icon is updated here, and payloads of any other type are skipped.
          payload is IsCheckedSplitAction -> {
            viewBinding.iconView.apply {
              val icon = when {
                payload.isChecked -> R.drawable.draw_icon_selected_24
                else -> R.drawable.draw_icon_not_selected_24
              }
              this.setImageResource(icon)
            }
          }
        }
      }
    }
  }

  override fun initializeViewBinding(view: View): ImageTextsBinding = ImageTextsBinding.bind(view)

  override fun getBindingArgs(): Array<Any?> = arrayOf(split)
}
