/*
 * A list row for one card brand's add entry; tapping it reports that brand to the click listener
 * that the controller holds.
 */
package app.galvarex

import android.view.View
import auth.entity.CardBrand2 as CardBrand
import ui.binding.ActivityBaseBinding
import jp.branovo.cr.core.utils.setOnSingleClickListener
import app.ui.items.BindableItem
import jp.branovo.cr.R

/**
 * The row id is the brand's ordinal, so each brand keeps one stable id across list updates.
 */
class CardBrandItem(
    private val controller: GalvaRexController,
    val type: CardBrand,
) : BindableItem<ActivityBaseBinding>(type.ordinal.toLong()) {

    override fun getLayout(): Int = R.layout.item_brand

    override fun initializeViewBinding(view: View): ActivityBaseBinding {
        return ActivityBaseBinding.bind(view)
    }

    override fun getBindingArgs(): Array<Any> = arrayOf(type)

    override fun bind(viewBinding: ActivityBaseBinding, position: Int) {
        val root = viewBinding.root
        root.setOnSingleClickListener { controller.onGalvaRexClickListener.onCardBrandClick(type) }
        // Applies the pending data binding now rather than on the next frame.
        viewBinding.executePendingBindings()
    }
}
