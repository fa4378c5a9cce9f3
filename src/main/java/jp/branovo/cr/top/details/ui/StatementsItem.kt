/*
 * This item renders one StatementModel as a statements page: name, amount with a shrunken currency
 * unit, year-month use date, payment type rows, buyer, and an unknown-payment button. Missing
 * optional fields fall back to the payment_empty string. The button hands the statement to the
 * DetailsCallback it was built with. Every time its view is attached to a window, it launches a
 * StatementsItemRequester for this item in the view tree's lifecycle scope.
 */
package jp.branovo.cr.top.details.ui

import jp.branovo.cr.R
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.xwray.groupie.viewbinding.GroupieViewHolder
import app.databinding3.FormBaseBinding
import app.cards.DetailsCallback
import app.cards.StatementsItemRequester
import app.common2.Analytics
import app.ui.items.BindableItem
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.top.details.model.StatementModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import jp.branovo.cr.core.utils.toLocalDate
import jp.branovo.cr.core.utils.setOnSingleClickListener

/**
 * The item id comes from statement.hashCode(), so two statements with equal hash codes get the
 * same id.
 */
class StatementsItem(
    val nicosBrand: NicosBrand,
    val statement: StatementModel,
    val onStatementItemClickListener: DetailsCallback,
) : BindableItem<FormBaseBinding>(statement.hashCode().toLong()), KoinComponent {

    /**
     * The field is resolved lazily from Koin on first access, which KoinComponent makes possible
     * without a constructor argument.
     */
    val injected: Analytics by inject()

    override fun getLayout(): Int = R.layout.item_statements

    override fun getBindingArgs(): Array<out Any> = arrayOf(
        statement
    )

    override fun bind(viewBinding: FormBaseBinding, position: Int) {
        val context = viewBinding.root.context
        with(viewBinding) {
            with(statement) {
                textName.text = name
                val unit = context.getString(R.string.common_price_unit)
                // The span starts at price.length, so it covers the separating space as well as
                // the unit. For a 4-character price and a 1-character unit, the text is 6
                // characters long and the span runs from 4 to 6.
                val priceText = SpannableStringBuilder(price + " " + unit)
                // The currency unit after the amount is drawn at half size.
                priceText.setSpan(
                    RelativeSizeSpan(0.5f),
                    price.length,
                    priceText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textPrice.text = priceText
                // A null dateOfUse shows payment_empty. Otherwise the date is formatted with a
                // pattern read from resources on every bind.
                textDate.text = dateOfUse?.let {
                    val date = it.toLocalDate()
                    DateTimeFormatter.ofPattern(context.getString(R.string.common_format_year_month))
                        .format(date)
                } ?: context.getString(R.string.payment_empty)

                // The branches differ only in the label: for MUFG it is a fixed
                // dictionary_shortcut string, and for other brands it is the statement's own
                // paymentType. Both show paymentTypeDetail, or payment_empty when it is null.
                when {
                    nicosBrand == NicosBrand.MUFG -> with(textPaymentTypeDetail) {
                        textPaymentType.text = context.getString(R.string.dictionary_shortcut)
                        text = with(paymentTypeDetail) {
                            this ?: context.getString(R.string.payment_empty)
                        }
                    }

                    else -> with(textPaymentTypeDetail) {
                        textPaymentType.text = paymentType
                        text = with(paymentTypeDetail) {
                            this ?: context.getString(R.string.payment_empty)
                        }
                    }
                }
                textBuyer.text = buyer ?: context.getString(R.string.payment_empty)
                // Each bind replaces the listener, so a recycled view always reports the statement
                // it currently shows.
                buttonUnknownPayment.setOnSingleClickListener {
                    onStatementItemClickListener.onUnknownPaymentClick(statement)
                }
            }
        }
    }

    override fun initializeViewBinding(view: View): FormBaseBinding = FormBaseBinding.bind(view)

    /**
     * This can run many times for one item as its page scrolls in and out, and each time it starts
     * a new request. When the view has no lifecycle owner in its tree, nothing is launched.
     */
    override fun onViewAttachedToWindow(viewHolder: GroupieViewHolder<FormBaseBinding>) {
        val view = viewHolder.root
        val owner = view.findViewTreeLifecycleOwner()
        if (owner != null) {
            owner.lifecycleScope.launch { StatementsItemRequester(this@StatementsItem).request() }
        }
    }
}
