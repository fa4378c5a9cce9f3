/*
 * A Groupie row for one notice. bind fills in the title, the body and the delivery date, formatted
 * with the app's date-time pattern. It also wires a tap that forwards only the cards whose ids the
 * notice targets. The item id is the hash of the notice's contentsId, so two notices with equal
 * contentsId share an id.
 */
package app.info.ui

import android.view.View
import analytics.InformationModel
import app.databinding2.BaseCardContentBinding
import app.databinding2.CardContentBindingImpl
import app.ui.items.BindableItem
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.utils.setOnSingleClickListener
import jp.branovo.cr.core.utils.toLocalDateTime
import java.time.format.DateTimeFormatter

/**
 * A notice's row (item_information): title, content and delivery date; a tap hands the notice and
 * the given cards that it targets to [onClickListener].
 */
class InformationListItem(
    val creditCards: List<CreditCard>,
    val model: InformationModel,
    val onClickListener: InfoActionCallbackBase,
) : BindableItem<BaseCardContentBinding>(model.contentsId.hashCode()) {

    override fun getLayout(): Int = R.layout.item_information

    override fun bind(viewBinding: BaseCardContentBinding, position: Int) {
        viewBinding.titleView.text = model.title
        viewBinding.descriptionView.text = model.content
        // The delivery date (ISO, with its offset) reads as the app's other dates and times do.
        viewBinding.priceView.text = DateTimeFormatter.ofPattern(viewBinding.root.context.getString(R.string.pattern_data_and_time))
            .format(model.deliveredAt.toLocalDateTime())
        // Filtering runs at tap time, against the card list given to the item. For example, cards
        // A, B and C with targets [B] hand over [B], and a notice that matches no card hands over
        // an empty list.
        viewBinding.root.setOnSingleClickListener {
            onClickListener.onItemClick(creditCards.filter { it.cardId in model.targetCardIdList }, model)
        }
    }

    override fun initializeViewBinding(view: View): BaseCardContentBinding = CardContentBindingImpl(null, view)

    // the model is the item's content for diffing
    override fun getBindingArgs(): Array<out Any?> = arrayOf(model)
}
