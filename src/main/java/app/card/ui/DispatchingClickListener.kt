/*
 * Routes one View click to one action chosen by an integer kind fixed at construction. It casts
 * the untyped receiver and argument to the types that kind expects. Kinds 0 and 1 send a
 * visibility toggle or a year-month selection to an InvoiceCardItem's listener. Kinds 2, 3 and the
 * fallback clear a field's focus and hide the keyboard, and kind 5 opens a tips dialog.
 */
package app.card.ui

import android.view.View
import app.benefit.CardInvoiceData
import cardbindings.FragmentEditCardBinding as EditCardBinding
import jp.branovo.cr.editcard.ui.EditCardFragment
import app.ui.binding.FormPageBindingBase
import app.ui.binding.InputFormBinding
import jp.branovo.cr.core.utils.hideKeyboard

/**
 * クリックリスナー
 */
class DispatchingClickListener(private val kind: Int, private val receiver: Any?, private val argument: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        val cardInvoiceData = argument
        val context = receiver
        when (kind) {
            0 -> {
                val item = context as InvoiceCardItem
                val payload = cardInvoiceData as InvoiceAmountVisibility
                // Sends the inverse of the current visibility, so a shown amount (true) is
                // requested as hidden (false).
                val nextVisible = !payload.invoice.cardInvoiceData.isPriceVisible
                item.onCardClickListener.selectCard(
                    item.card.cardId,
                    nextVisible
                )
            }

            1 -> {
                val item = context as InvoiceCardItem
                val data = cardInvoiceData as CardInvoiceData?
                if (data?.yearMonth != null) {
                    item.onCardClickListener.selectYearMonth(data.yearMonth, data.status)
                }
            }

            2 -> {
                val binding = context as InputFormBinding
                val fragment = cardInvoiceData as jp.branovo.cr.lanrotro.select.ui.LanroTroSelectFragment
                // The input field loses focus before the fragment hides the keyboard, and kind 3
                // follows the same order.
                binding.inputField.clearFocus()
                fragment.hideKeyboard()
            }

            3 -> {
                val binding = context as FormPageBindingBase
                val fragment = cardInvoiceData as jp.branovo.cr.cashing.select.ui.CashingSelectFragment
                binding.inputText.clearFocus()
                fragment.hideKeyboard()
            }

            5 -> {
                val viewData = context as jp.branovo.bk.openaccount.widget.ViewData
                val text = cardInvoiceData as String
                jp.branovo.bk.openaccount.utils.ShootTipsDialogs.onTipsClick(
                    viewData,
                    text,
                    v
                )
            }

            else -> {
                // Every kind outside 0 to 3 and 5 lands here, so an unexpected kind fails on this cast.
                val fragment = context as EditCardFragment
                val binding = cardInvoiceData as EditCardBinding
                fragment.hideKeyboard()
                binding.fragmentEditCardEdittextCardName.clearFocus()
            }
        }
    }

    /**
     * Builds a kind 1 listener that uses the item as receiver and the invoice data, which may be
     * null, as argument.
     */
    constructor(cardInvoiceData: CardInvoiceData?, invoiceCardItem: InvoiceCardItem) : this(
        1,
        invoiceCardItem,
        cardInvoiceData
    )
}
