/*
 * Binds the point-top gift section: a list of gift thumbnails with a gift-exchange button, plus a
 * usage-history button. Gifts come from pointTopModel. Taps reach the hosting fragment by casting
 * onClickListener to PointTopClickHandler. Navigation goes through RequestHelper.navController and
 * EventBusPoster and does nothing when no controller is set. The press-hold listener added to the
 * list disables onTouchListener while the list is being touched.
 */
package app.pointtop

import kotlinx.coroutines.launch

import jp.branovo.cr.R

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.DualButtonListBinding
import app.ui.items.BindableItem
import app.ui.snap.EdgeAwareSnapHelper
import com.google.android.material.button.MaterialButton
import request.EventBusPoster
import request.RequestHelper
import jp.branovo.cr.core.parcelable.MireRexLineupFragmentFromType
import lorvano.PointTopModel
import jp.branovo.cr.core.utils.attachSnapHelperOnce
import jp.branovo.cr.core.utils.setOnSingleClickListener

/**
 * ポイントトップのデジタルギフト一覧アイテム
 */
class PointTopListItem(
    val pointTopModel: PointTopModel,
    val onClickListener: AccountActivityHelper,
    val onTouchListener: BaseScreen
) : BindableItem<DualButtonListBinding>(
    R.layout.item_point_top_gift
) {
    override fun bind(viewBinding: DualButtonListBinding, position: Int) {
        // 商品リスト初期化
        val buttonGiftExchange: View = viewBinding.subtitleView
        val recyclerView: RecyclerView = viewBinding.itemList

        val gifts = pointTopModel.gifts
        // デジタルギフト商品サムネイル
        if (gifts.isNullOrEmpty()) {
            buttonGiftExchange.isEnabled = false
            recyclerView.visibility = View.GONE
        } else {
            // A new adapter is built on each bind, and its click listener is the one handed to
            // every GiftItem below.
            val adapter = GiftItemHolder(onClickListener)
            recyclerView.adapter = adapter

            recyclerView.attachSnapHelperOnce(EdgeAwareSnapHelper())

            recyclerView.addOnItemTouchListener(PressHoldTouchListener(this))

            gifts
                .map { GiftItem(it, adapter.onClickListener) }
                .let{ adapter.update(it) }

            // ギフト交換ボタン
            buttonGiftExchange.setOnSingleClickListener {
                val fragment = (onClickListener as PointTopClickHandler).fragment
                fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.logGiftListOpenEvent() }
                // The card id is read at tap time, not at bind time, so it reflects the view
                // model's current card.
                val cardId = fragment.pointViewModel.creditCard.cardId
                val directions = ActionPointTopToMireRexLineUp(cardId, MireRexLineupFragmentFromType.POINT_TOP)
                val navController = RequestHelper.navController
                if (navController != null) {
                    EventBusPoster.navigate(navController, directions)
                }
            }
        }

        // 利用履歴一覧
        val buttonHistoryList: MaterialButton = viewBinding.titleView
        // Wired whatever the gift list holds, so the history stays reachable when there are no
        // gifts.
        buttonHistoryList.setOnSingleClickListener {
            val creditCard = (onClickListener as PointTopClickHandler).fragment.pointViewModel.creditCard
            val directions = ToMireRexHistoryAction(creditCard)
            val navController = RequestHelper.navController
            if (navController != null) {
                EventBusPoster.navigate(navController, directions)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_point_top_gift
    }

    override fun initializeViewBinding(view: View): DualButtonListBinding = DualButtonListBinding.bind(view)

    override fun getBindingArgs(): Array<out Any> = arrayOf(R.layout.item_point_top_gift)
}
