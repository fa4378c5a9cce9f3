package app.cards

import jp.branovo.cr.R
import android.view.View
import androidx.core.view.isVisible
import app.ui.items.BindableItem
import com.xwray.groupie.Item
import app.databinding3.ScrollLayoutBinding
import renewal.invoice.model.RenewalInvoiceDetailModel
import jp.branovo.cr.core.utils.setOnSingleClickListener

/**
 * A BindableItem displaying monthly invoice details.
 *
 * @param invoiceModel The data representing the invoice.
 * @param onClickDetailListListener Listener for clicks on detail list items.
 * @param onClickPaymentListener Listener for payment-related actions.
 * @param onClickStatementListener Listener for clicks on statement items.
 * @param onScrollDetailListListener Listener for scroll events on the detail list.
 */
class InvoiceDetailItem(
    val invoiceModel: RenewalInvoiceDetailModel,
    val onClickDetailListListener: DetailsActionSource,
    val onClickPaymentListener: DetailsPresenterHolder,
    val onClickStatementListener: LoadContent,
    val onScrollDetailListListener: DetailsRouter
) : BindableItem<ScrollLayoutBinding>(invoiceModel.yearMonth.hashCode().toLong()) {

    /**
     * The item id is the hash of yearMonth, so two invoices whose month strings collide on
     * hashCode would be treated as the same row.
     */
    override fun getLayout() = R.layout.item_detail_list

    override fun isSameAs(other: Item<*>) = id == other.id

    /**
     * Returns only the first matching section; when both payment and statement fields change,
     * no payload is returned so the whole row is rebound.
     */
    override fun getChangePayload(newItem: Item<*>): Any? {
        if (newItem !is InvoiceDetailItem) {
            return null
        }

        val oldInvoice = this.invoiceModel
        val newInvoice = newItem.invoiceModel

        // Order matters: payment changes (alone) win over statement changes, which win over a
        // scroll-only change.
        return when {
            // Payload for payment section updates
            oldInvoice.price != newInvoice.price ||
                    oldInvoice.momRatio != newInvoice.momRatio ||
                    oldInvoice.breakdowns != newInvoice.breakdowns ||
                    oldInvoice.changeDeadline != newInvoice.changeDeadline ||
                    oldInvoice.dallaTecStatusModel != newInvoice.dallaTecStatusModel ->
                if (oldInvoice.statements != newInvoice.statements ||
                    oldInvoice.isNextStatementsLoading != newInvoice.isNextStatementsLoading
                ) null else PaymentItem(invoice = newInvoice)

            // Payload for statement section updates
            oldInvoice.statements != newInvoice.statements ||
                    oldInvoice.isNextStatementsLoading != newInvoice.isNextStatementsLoading ->
                UsageItem(invoice = newInvoice)

            // Payload for scroll position
            oldInvoice.scrollState != newInvoice.scrollState ->
                EmptyDetailItem

            // No change
            else -> null
        }
    }

    /**
     * Adapters are recreated on every full bind, and the partial bind later casts back to these
     * exact adapter types.
     */
    override fun bind(viewBinding: ScrollLayoutBinding, position: Int) {
        val paymentAdapter = PaymentAdapter(
            onPaymentClickListener = onClickPaymentListener
        )

        val usageAdapter = UsageAdapter(
            onClickStatementListListener = onClickStatementListener
        )

        // Visibility and click handling of the month view
        viewBinding.scrollMonthTextView.apply {
            isVisible = invoiceModel.isDetailVisible
            setOnSingleClickListener {
                onClickDetailListListener.onClickDetailListListener(invoiceModel.yearMonth)
            }
        }

        viewBinding.epoxyRecyclerView.adapter = paymentAdapter
        viewBinding.statementRecyclerView.adapter = usageAdapter

        paymentAdapter.setData(invoiceModel)
        usageAdapter.submitStatements(invoiceModel)

        // Post runnable to handle recycler view position restoration
        viewBinding.recyclerView.post {
            viewBinding.recyclerView.scrollTo(0, invoiceModel.scrollState)
        }

        // Set scroll listener to save recycler view position
        viewBinding.recyclerView.setOnScrollChangeListener(
            InvoiceScrollListener(this)
        )
    }

    /**
     * An empty payload list means a full rebind, not "nothing changed".
     */
    override fun bind(viewBinding: ScrollLayoutBinding, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            bind(viewBinding, position)
            return
        }

        // Payloads are applied oldest first, so a newer payload for the same section overwrites an
        // older one.
        payloads.forEach { payload ->
            when (payload) {
                is PaymentItem -> {
                    (viewBinding.epoxyRecyclerView.adapter as PaymentAdapter).setData(payload.invoice)
                }
                is UsageItem -> {
                    (viewBinding.statementRecyclerView.adapter as UsageAdapter).submitStatements(payload.invoice)
                }
                is EmptyDetailItem -> Unit
            }
        }
    }

    override fun getBindingArgs(): Array<Any> = arrayOf(invoiceModel)

    override fun initializeViewBinding(itemView: View) = ScrollLayoutBinding.bind(itemView)
}
