/*
 * Binds the point-top master row, a shop list with an action button beneath it. When PointTopModel
 * has shops, a GiftListItemHolder adapter is set on the list and filled with one ShopItem per
 * shop, each sharing the holder's click listener. Otherwise the list view is hidden.
 */
package app.pointtop

import android.view.View
import androidx.viewbinding.ViewBinding
import app.ui.binding3.ButtonRecyclerBaseBinding
import app.cardaction.args.UiCallback
import app.ui.items.BindableItem
import app.ui.snap.EdgeAwareSnapHelper
import jp.branovo.cr.R
import lorvano.PointTopModel
import jp.branovo.cr.core.utils.attachSnapHelperOnce
import jp.branovo.cr.core.utils.setOnSingleClickListener

internal class PointMasterModel(
    private val pointTopModel: PointTopModel,
    val onClickListener: AccountActivityHelper,
    val onTouchListener: BaseScreen
) : BindableItem<ViewBinding>(
    R.layout.item_point_top_master
) {
    override fun getLayout(): Int = R.layout.item_point_top_master

    override fun bind(viewBinding: ViewBinding, position: Int) {
        viewBinding as ButtonRecyclerBaseBinding
        viewBinding.recyclerView.apply {
            // A null and an empty shop list both take the run branch below. The action button then
            // gets no listener from this bind.
            pointTopModel.shops?.takeIf {
                it.isNotEmpty()
            }?.let {
                val giftListItemHolder = GiftListItemHolder(onClickListener)
                // A new adapter is made on every bind, so ShopItems from an earlier bind are not
                // carried over. For shops [a, b] it receives exactly two items, in that order.
                setAdapter(giftListItemHolder)
                this.attachSnapHelperOnce(EdgeAwareSnapHelper())
                addOnItemTouchListener(PressHoldTouchListener(this@PointMasterModel))

                pointTopModel.shops?.let {
                    giftListItemHolder.update(it.map { shop ->
                        ShopItem(
                            shop = shop,
                            onClickListener = giftListItemHolder.onClickListener
                        )
                    })
                }
                viewBinding.actionButton.setOnSingleClickListener { (UiCallback(this@PointMasterModel, 9))(it) }
            } ?: run {
                visibility = View.GONE
            }
        }
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        return ButtonRecyclerBaseBinding.bind(view)
    }

    override fun getBindingArgs(): Array<Any> = arrayOf(R.layout.item_point_top_master)
}
