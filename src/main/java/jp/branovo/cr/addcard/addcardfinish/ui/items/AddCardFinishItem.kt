/*
 * A Groupie item that binds one card summary into the simple card layout through data binding; its
 * id is the card id's hash code widened to Long, so the adapter can match the same card across
 * updates.
 */
package jp.branovo.cr.addcard.addcardfinish.ui.items

import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding4.CardFrontBinding
import com.xwray.groupie.viewbinding.BindableItem
import jp.branovo.cr.addcard.R
import renewal.RenewalCreditCardSummaryEntity

/**
 * One added card, shown as the simple card front (item_simple_card).
 */
class AddCardFinishItem(
    private val item: RenewalCreditCardSummaryEntity,
) : BindableItem<CardFrontBinding>(item.id.hashCode().toLong()) {

    override fun getLayout() = R.layout.item_simple_card

    override fun bind(viewBinding: CardFrontBinding, position: Int) {
        viewBinding.cardFront.setupSimpleCard(item)
    }

    override fun initializeViewBinding(view: View): CardFrontBinding =
        DataBindingUtil.bind<CardFrontBinding>(view)!!
}
