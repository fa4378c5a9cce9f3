/*
 * A Groupie list row for one split-times choice. It shows the count text from model.times and,
 * when showIcon is set, a selected icon at the end of the title. A tap on any part of the row
 * passes the model to the listener. When an updated item differs only in showIcon,
 * getChangePayload returns an IsCheckedSplitState. The payload bind then changes only the end
 * drawable, so the row's text and click listener are left as they are.
 */
package app.split.select

import jp.branovo.cr.R
import android.view.View
import app.ui.binding.PaymentMethodItemBinding
import app.ui.items.BindableItem
import com.xwray.groupie.Item
import jp.branovo.cr.split.select.model.SplitTimesModel
import jp.branovo.cr.core.utils.setOnSingleClickListener

class SplitTimesMenuEpoxyModel(
  private val showIcon: Boolean,
  private val model: SplitTimesModel,
  private val onClickSplitTimesMenuListener: OnClickSplitTimesMenuListener
) : BindableItem<PaymentMethodItemBinding>(model.times) {
  /**
   * Only a change in showIcon produces a payload; any other case returns null, which leaves the
   * adapter to rebind the row fully.
   */
  override fun getChangePayload(newItem: Item<*>): Any? = when {
    newItem !is SplitTimesMenuEpoxyModel -> null
    this.showIcon != newItem.showIcon -> {
      IsCheckedSplitState(
          newItem.showIcon
      )
    }
    else -> null
  }

  override fun getLayout(): Int = R.layout.item_bottom_split_select

  override fun bind(viewBinding: PaymentMethodItemBinding, position: Int) {
    val root = viewBinding.root
    // model.times is passed as the format argument of the count string resource.
    val text = root.context.getString(R.string.select_payment_method_count, model.times)
    viewBinding.titleText.apply {
      this.text = text
      // The listener is set on root, not on titleText, so the whole row responds to taps.
      root.setOnSingleClickListener {
        onClickSplitTimesMenuListener.onClickSplitTimesMenu(model)
      }
      // The icon goes in the end (right) drawable slot, and 0 clears that slot, so an unselected
      // row shows no icon.
      setCompoundDrawablesWithIntrinsicBounds(
          0,
          0,
          (if (showIcon) R.drawable.draw_icon_selected_24 else 0),
          0
      )
    }
  }

  override fun bind(
    viewBinding: PaymentMethodItemBinding,
    position: Int,
    payloads: MutableList<Any>
  ) {
    // An empty payload list means a full bind is required.
    if (payloads.isEmpty()) {
      this.bind(viewBinding, position)
    } else {
      // Payloads of other types are ignored, and if several IsCheckedSplitState payloads arrive,
      // the last one decides the icon.
      for (payload in payloads) {
        when {
          payload is IsCheckedSplitState -> {
            val icon = when {
              payload.isChecked -> R.drawable.draw_icon_selected_24
              else -> 0
            }
            viewBinding.titleText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                icon,
                0
            )
          }
        }
      }
    }
  }

  override fun initializeViewBinding(view: View): PaymentMethodItemBinding =
      PaymentMethodItemBinding.bind(view)

  override fun getBindingArgs(): Array<Any?> = arrayOf(model, showIcon)
}
