/*
 * Binds one SKU row of the exchange info list: its name, its required points, a color that
 * reflects whether it can be exchanged, an optional divider, and a radio icon for selection. The
 * item is constructed with the hash of the SKU id. When only the selection differs between an old
 * and a new item, getChangePayload produces a CheckedState, and the payload bind then swaps just
 * the icon instead of rebinding the whole row.
 */
package mirerex.exchange.nav

import android.view.View
import androidx.core.view.isVisible
import app.databinding.ItemSummaryBinding
import app.ui.items.BindableItem
import app.util.toPointText
import com.xwray.groupie.Item
import jp.branovo.cr.R
import jp.branovo.cr.gift.lineup.model.RenewalMireRexExchangeInfoModel
import org.koin.core.component.KoinComponent

internal class MireRexExchangeInfoItem(
  val model: RenewalMireRexExchangeInfoModel,
  val onGiftItemClickListener: ExchangeInfoEvent,
  private val showDivider: Boolean
) : BindableItem<ItemSummaryBinding>(model.giftSkuId.hashCode()), KoinComponent {
  override fun getLayout(): Int = R.layout.item_gift_exchange_info

  override fun bind(viewBinding: ItemSummaryBinding, position: Int) {
    // Rows that can't be exchanged get no click listener. A recycled view that bound an
    // exchangeable row before has that old listener cleared.
    if (model.isExchangeable) {
      viewBinding.rootLayout.setOnClickListener { onGiftItemClickListener.showConfirmDialog(model) }
    } else {
      viewBinding.rootLayout.setOnClickListener(null)
    }
    // The title and the point value share one color: dark blue when the row can be exchanged, dark
    // gray when it can't.
    val color = if (model.isExchangeable) R.color.dark_blue else R.color.dark_gray
    viewBinding.titleText.text = model.skuName
    viewBinding.titleText.setTextColor(viewBinding.root.context.getColor(color))
    viewBinding.valueText.text = model.requiredPoint.toPointText()
    viewBinding.valueText.setTextColor(viewBinding.root.context.getColor(color))
    // showDivider comes from the constructor rather than from the model, so the divider depends on
    // where the creator puts the row.
    viewBinding.dividerView.isVisible = showDivider

    val icon = if (model.isSelected) R.drawable.ic_u_radiobutton_on else R.drawable.ic_u_radiobutton_off
    viewBinding.iconImage.setImageResource(icon)
  }

  override fun bind(viewBinding: ItemSummaryBinding, position: Int, payloads: List<Any>) {
    // An empty payload list causes a full bind. Otherwise only CheckedState payloads are applied
    // and all other payloads are ignored, so the text, the colors and the click listener keep
    // their last bound state.
    if (payloads.isEmpty()) {
      bind(viewBinding, position)
    } else {
      payloads.filterNotNull().forEach { payload ->
        if (payload is CheckedState) {
          val icon = if (payload.isChecked) R.drawable.ic_u_radiobutton_on else R.drawable.ic_u_radiobutton_off
          viewBinding.iconImage.setImageResource(icon)
        }
      }
    }
  }

  override fun initializeViewBinding(view: View): ItemSummaryBinding = ItemSummaryBinding.bind(view)

  override fun getChangePayload(newItem: Item<*>): Any? {
    // A payload is produced only when the new item is also of this class and its isSelected
    // differs from this one. For example, old false and new true gives CheckedState(true). Any
    // other case returns null.
    return if (newItem is MireRexExchangeInfoItem
      && model.isSelected != newItem.model.isSelected) {
      CheckedState(newItem.model.isSelected)
    } else {
      null
    }
  }

  override fun getBindingArgs(): Array<out Any?> = arrayOf(model)
}
