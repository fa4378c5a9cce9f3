/*
 * Handles a tap on a card's payment area by using the card brand and a visibility flag to choose
 * which OnCardClickListener call the owning item receives.
 */
package app.card.ui

import android.view.View
import app.benefit.CardInvoiceData
import jp.branovo.cr.core.parcelable.NicosBrand

/**
 * 支払い情報のクリックリスナー
 */
class CardPaymentClickListener(
    private val owner: InvoiceCardItem,
    private val isMufgCardInfoVisible: Boolean,
    private val cardInvoiceData: CardInvoiceData?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val brand = owner.card.nicosBrand
        val invoiceStatus = cardInvoiceData?.status
        // A MUFG card with the flag set opens the status screen, or does nothing when that status
        // is null. Every other case, including MUFG with the flag off, calls changePayment, and
        // the status is null when cardInvoiceData is null.
        if (brand == NicosBrand.MUFG) {
            if (isMufgCardInfoVisible) {
                // Only reacts when an APP de Split / revolving status is present
                val appDeQuareVelStatus = cardInvoiceData?.appDeQuareVelStatus
                if (appDeQuareVelStatus != null) {
                    owner.onCardClickListener.openAppDeQuareVel(appDeQuareVelStatus)
                }
            } else {
                owner.onCardClickListener.changePayment(
                    invoiceStatus = invoiceStatus,
                    cardBrand = brand,
                )
            }
        } else {
            owner.onCardClickListener.changePayment(
                invoiceStatus = invoiceStatus,
                cardBrand = brand,
            )
        }
    }
}
