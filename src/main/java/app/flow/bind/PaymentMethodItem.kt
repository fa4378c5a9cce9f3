package app.flow.bind

import android.view.View
import app.ui.binding.PaymentMethodItemBinding
import app.ui.items.BindableItem
import com.xwray.groupie.Item
import jp.branovo.cr.appdesplitrevo.select.model.PaymentMethodModel
import jp.branovo.cr.R
import jp.branovo.cr.core.utils.setOnSingleClickListener

/**
 * Row for one payment method; its stable id is the hash of the method's text, so two methods with
 * the same text share an id.
 */
internal class PaymentMethodItem(
    val selected: Boolean,
    private val model: PaymentMethodModel,
    private val onClickPaymentMethodMenuListener: OpenScreen
) : BindableItem<PaymentMethodItemBinding>(model.text.hashCode().toLong()) {

  /**
   * Returns an [IsChecked] payload when [newItem] is a [PaymentMethodItem] whose selection state differs
   * from this one, otherwise `null`.
   */
  override fun getChangePayload(newItem: Item<*>): Any? {
    // Only a change in selection yields a payload, letting the list redraw the check mark without
    // a full rebind.
    if (newItem is PaymentMethodItem && selected != newItem.selected) {
      return IsChecked(newItem.selected)
    }
    return null
  }

  /**
   * The layout for this item.
   */
  override fun getLayout(): Int = R.layout.item_bottom_split_select

  /**
   * Binds the title, the click handler and the check mark.
   */
  override fun bind(viewBinding: PaymentMethodItemBinding, position: Int) {
    val text = model.text

    viewBinding.titleText.text = text
    // Tapping the row passes this row's model to the listener.
    viewBinding.root.setOnSingleClickListener { onClickPaymentMethodMenuListener.openScreen(model) }
    // The check drawable goes in the end slot of the title; 0 clears it when not selected.
    viewBinding.titleText.setCompoundDrawablesWithIntrinsicBounds(
        0,
        0,
        if (selected) R.drawable.check else 0,
        0
    )
  }

  /**
   * Updates only the check mark from [IsChecked] payloads; without payloads the whole item is bound.
   */
  override fun bind(
      viewBinding: PaymentMethodItemBinding,
      position: Int,
      payloads: MutableList<Any>
  ) {
    // An empty payload list means a full rebind was requested.
    if (payloads.isEmpty()) {
      bind(viewBinding, position)
    } else {
      // Payloads that are not IsChecked are ignored.
      payloads.forEach { part ->
        if (part is IsChecked) {
          viewBinding.titleText.setCompoundDrawablesWithIntrinsicBounds(
              0,
              0,
              if (part.isChecked) R.drawable.check else 0,
              0
          )
        }
      }
    }
  }

  /**
   * Creates the binding for an inflated view.
   */
  override fun initializeViewBinding(view: View): PaymentMethodItemBinding = PaymentMethodItemBinding.bind(view)

  /**
   * The values this item's content is compared by.
   */
  override fun getBindingArgs(): Array<Any?> = arrayOf(model, selected)
}
