/*
 * On click, selects the owner's card through its listener and sends the inverted visibility flag.
 */
package app.card.ui

import android.view.View

/**
 * 支払い金額等のマスキング表示を切り替えるクリックリスナー
 */
class OwnerToggleClickListener(
    private val owner: InvoiceCardItem,
    private val currentOwnerVisible: Boolean,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.onCardClickListener.selectCard(
            owner.card.cardId,
            !currentOwnerVisible
        )
    }
}
