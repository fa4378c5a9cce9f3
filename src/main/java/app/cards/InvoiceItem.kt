/*
 * Groupie row that binds one invoice's header: the billing month or payment date with a due or
 * completed status, the amount, and the month-over-month ratio with its icon. Its id is the hash
 * of the invoice month. bind works out every shown value again from the model and the context's
 * strings on each call. It hides groups for the title_my_fee month, a zero amount or the
 * too-many-statements flag.
 */
package app.cards

import jp.branovo.cr.R
import android.view.View
import app.databinding3.GroupedBaseBinding
import app.ui.items.BindableItem
import java.time.format.DateTimeFormatter
import renewal.invoice.model.RenewalInvoiceDetailModel
import renewal.invoice.model.MomRatioSign
import jp.branovo.cr.core.utils.toLocalDate
import jp.branovo.cr.core.utils.toYearMonth
import jp.branovo.cr.core.utils.parseYearMonth

class InvoiceItem(
    val renewalInvoiceDetailModel: RenewalInvoiceDetailModel,
) : BindableItem<GroupedBaseBinding>(renewalInvoiceDetailModel.yearMonth.hashCode().toLong()) {

    override fun getLayout(): Int {
        return R.layout.item_total
    }

    override fun bind(viewBinding: GroupedBaseBinding, position: Int) {
        val invoice = renewalInvoiceDetailModel
        val isScrapingTooManyStatements = invoice.isScrapingTooManyStatements
        val context = viewBinding.root.context
        // When yearMonth equals the title_my_fee string the payment date group is hidden.
        if (invoice.yearMonth == context.getString(R.string.title_my_fee)) {
            viewBinding.secondGroup.visibility = View.GONE
        } else {
            val paymentDateStr = invoice.paymentDate
            if (paymentDateStr != null) {
                // A payment date longer than seven characters is read as a full date, and a
                // shorter one as a year and month; each gets its own display pattern.
                val paymentDate = if (paymentDateStr.length > 7) {
                    DateTimeFormatter.ofPattern(context.getString(R.string.common_format_year_month))
                        .format(paymentDateStr.toLocalDate())
                } else {
                    DateTimeFormatter.ofPattern(context.getString(R.string.format_year_month_label))
                        .format(paymentDateStr.toYearMonth())
                }
                if (paymentDate != null) {
                    val dueFormat = context.getString(R.string.common_date)
                    // The status text is chosen by whether the formatted date contains the
                    // common_date string: "due" if it does, "completed" otherwise.
                    val status = if (paymentDate.contains(dueFormat)) {
                        context.getString(R.string.payment_status_due)
                    } else {
                        context.getString(R.string.payment_status_completed)
                    }
                    viewBinding.dateView.text = paymentDate
                    viewBinding.statusView.text = status
                }
            } else {
                // With no payment date, the invoice month itself is parsed as yyyyMM and
                // formatted; the status is chosen by the same common_date rule.
                val paymentDate = DateTimeFormatter.ofPattern(context.getString(R.string.format_year_month_label))
                    .format(parseYearMonth(invoice.yearMonth, "yyyyMM"))
                val dueFormat = context.getString(R.string.common_date)
                val status = if (paymentDate.contains(dueFormat)) {
                    context.getString(R.string.payment_status_due)
                } else {
                    context.getString(R.string.payment_status_completed)
                }
                viewBinding.dateView.text = paymentDate
                viewBinding.statusView.text = status
            }
        }
        var price = invoice.price
        // Too many statements replaces the amount with a notice text and hides the note; the ratio
        // and date groups are then hidden below as well.
        if (isScrapingTooManyStatements) {
            price = context.getString(R.string.text_invoice_missing_statements)
            viewBinding.noteView.visibility = View.GONE
        }
        viewBinding.amountView.text = price
        // Only the exact text "0" counts as empty, so a value such as "0.00" still shows the ratio
        // and date groups.
        val isEmpty = price == "0"
        val momRatio = invoice.momRatio
        // The ratio group is shown only when a ratio exists, the amount is not "0" and the
        // statements flag is off.
        viewBinding.firstGroup.visibility = if (momRatio != null && !isEmpty && !isScrapingTooManyStatements) {
            View.VISIBLE
        } else {
            View.GONE
        }
        viewBinding.labelView.text = momRatio?.value
        val momRatioResourceId = when (momRatio?.sign) {
            MomRatioSign.POSITIVE -> R.drawable.ic_arrow_up
            MomRatioSign.NEGATIVE -> R.drawable.ic_arrow_down
            MomRatioSign.NONE -> R.drawable.ic_icon_plane_drawable
            null -> null
        }
        // A null sign sets no image, so the icon view keeps whatever it showed before.
        if (momRatioResourceId != null) {
            viewBinding.iconView.setImageResource(momRatioResourceId)
        }
        // The title_my_fee row keeps its payment date group hidden.
        viewBinding.secondGroup.visibility = if (isEmpty || isScrapingTooManyStatements || invoice.yearMonth == context.getString(R.string.title_my_fee)) View.GONE else View.VISIBLE
        // Applies the binding changes at once instead of on the next frame.
        viewBinding.executePendingBindings()
    }

    override fun initializeViewBinding(view: View): GroupedBaseBinding {
        return GroupedBaseBinding.bind(view)
    }

    override fun getBindingArgs(): Array<out Any> {
        return arrayOf(renewalInvoiceDetailModel)
    }

    companion object
}
