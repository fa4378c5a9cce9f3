/*
 * Shows one exchanged gift as a list row: icon, name, price, dates and an optional divider.
 * Tapping the row passes the gift detail id to the listener. The icon is loaded through an image
 * loader from Koin and cancelled on unbind, so a recycled row does not get a late image.
 */
package app.gift.exchange

import android.view.View
import androidx.core.view.isVisible
import jp.branovo.cr.R
import app.databinding.ItemDetailBinding
import app.ui.items.BindableItem
import coil.dispose
import coil.request.ImageRequest
import com.xwray.groupie.viewbinding.GroupieViewHolder
import java.time.format.DateTimeFormatter
import org.koin.core.component.KoinComponent
import renewal.mirerex.model.RenewalMireRexDetailInfoModel
import jp.branovo.cr.core.utils.toLocalDate
import app.numeric.formatAmount
import jp.branovo.cr.core.utils.setOnSingleClickListener

/**
 * 交換済みギフトアイテム
 */
internal class ExchangedGiftItem(
  val model: RenewalMireRexDetailInfoModel,
  val onExchangedGiftItemClickListener: ItemIdParam,
  private val showDivider: Boolean
) : BindableItem<ItemDetailBinding>(model.giftDetailId.hashCode().toLong()), KoinComponent {
  /**
   * Looked up on first use and then cached for this item. SYNCHRONIZED makes concurrent first
   * calls share one lookup.
   */
  private val lazyService by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ResolveDependency(this, null, null))

  override fun getLayout(): Int = R.layout.item_exchanged_gift

  override fun unbind(viewHolder: GroupieViewHolder<ItemDetailBinding>) {
    // Cancels any pending request on the view before it is reused for another item.
    viewHolder.binding.iconImage.dispose()
    super.unbind(viewHolder)
  }

  override fun bind(viewBinding: ItemDetailBinding, position: Int) {
    val context = viewBinding.root.context
    // The listener gets only the id, not the model.
    viewBinding.rootLayout.setOnSingleClickListener { onExchangedGiftItemClickListener.onItemClick(model.giftDetailId) }
    lazyService
      .enqueue(
        ImageRequest.Builder(viewBinding.iconImage.context)
          .data(model.imageUrl)
          .target(viewBinding.iconImage)
          .build()
      )
    viewBinding.subtitleText.text = model.name
    viewBinding.valueText.text = context.getString(
      R.string.digital_gift_exchange_price,
      model.price.formatAmount()
    )
    // The two dates are formatted with the same year-month pattern read from resources, so their
    // layout follows the device locale's string resources.
    viewBinding.titleText.text = context.getString(
      R.string.digital_gift_expire_date,
      model.exchangeableDeadline.getDate.toLocalDate().format(
        DateTimeFormatter.ofPattern(context.getString(R.string.common_format_year_month))
      ),
      model.exchangeableDeadline.expireDate.toLocalDate().format(
        DateTimeFormatter.ofPattern(context.getString(R.string.common_format_year_month))
      )
    )
    // Lets the owner hide the divider, for example on the last row.
    viewBinding.dividerView.isVisible = showDivider
  }

  override fun initializeViewBinding(view: View): ItemDetailBinding {
    return ItemDetailBinding.bind(view)
  }

  override fun getBindingArgs(): Array<out Any> {
    // Exposes the model as this item's binding argument.
    return arrayOf(this.model)
  }
}
