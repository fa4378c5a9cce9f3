/*
 * A Groupie list item that draws one card's invoice state onto a ShimmerCardBinding and forwards
 * taps to OnCardClickListener along with the card id. On a full bind, bindLastUpdate draws the
 * header first, then bindInvoiceStatus draws the body. bindInvoiceStatus calls setInvoiceAmount
 * only for a stable invoice or a loading one that already has data. getChangePayload compares the
 * old and new invoice and picks one of two payloads: an amount-only one (InvoiceAmountVisibility)
 * or a full invoice redraw (CardInvoice). The payload-aware bind then redraws just that part, so
 * unchanged views keep their state.
 */
package app.card.ui

import jp.branovo.cr.R
import app.benefit.CardInvoiceData
import app.benefit.CardModel
import app.benefit.InvoiceState
import app.benefit.LoadingInvoice
import app.benefit.StableInvoice
import app.benefit.StablePoint
import app.transition.model.CardStatus
import app.databinding3.ShimmerCardBinding
import app.ui.items.BindableItem
import com.xwray.groupie.Item
import renewal.invoice.model.CardError
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import jp.branovo.cr.core.utils.toColorRes
import jp.branovo.cr.core.utils.toDrawableRes
import java.time.format.DateTimeFormatter
import jp.branovo.cr.core.utils.parseYearMonth
import jp.branovo.cr.core.utils.toLocalDateTime
import jp.branovo.cr.core.utils.toLocalDate
import jp.branovo.cr.core.utils.toYearMonth
import jp.branovo.cr.core.utils.setOnSingleClickListener

/**
 * card.cardId.hashCode() goes to BindableItem, so items for the same card id match across list
 * updates even when the invoice content differs.
 */
class InvoiceCardItem(
    val card: CardModel,
    val onCardClickListener: OnCardClickListener,
) : BindableItem<ShimmerCardBinding>(card.cardId.hashCode()) {

    /**
     * Returns null when nothing differs or the new item is not an InvoiceCardItem. Examples: old
     * Stable(visible) and new Stable(hidden) give InvoiceAmountVisibility; old Stable and new
     * Loading give CardInvoice; two equal Loading invoices give null.
     */
    override fun getChangePayload(newItem: Item<*>) =
        if (newItem is InvoiceCardItem) {
            when (val oldInvoice = card.invoice) {

                is StableInvoice ->
                    when (val newInvoice = newItem.card.invoice) {
                        is StableInvoice -> when {
                            // This is checked before full equality, so a change in the visibility
                            // flag always produces the amount-only payload, whatever other fields
                            // also changed.
                            oldInvoice.cardInvoiceData.isPriceVisible != newInvoice.cardInvoiceData.isPriceVisible ->
                                InvoiceAmountVisibility(newInvoice)

                            oldInvoice != newInvoice ->
                                CardInvoice(newItem.card.invoice)

                            else -> null
                        }

                        else -> CardInvoice(newItem.card.invoice)
                    }

                else -> if (oldInvoice != newItem.card.invoice)
                    // Any non-stable old invoice uses plain equality, so a change from Loading to
                    // Stable is always a full CardInvoice redraw.
                    CardInvoice(newItem.card.invoice)
                else null
            }

        } else null

    override fun getLayout(): Int = R.layout.item_home_card

    /**
     * The header goes first, and its only input is whether the invoice is still loading. The body
     * follows and reads card.invoice.
     */
    override fun bind(viewBinding: ShimmerCardBinding, position: Int) =
        viewBinding.run {
            bindLastUpdate(
                this,
                InvoiceState = card.invoice is LoadingInvoice
            )
            bindInvoiceStatus(
                this,
                card.invoice
            )
        }

    override fun bind(
        viewBinding: ShimmerCardBinding,
        position: Int,
        payloads: List<Any>
    ) {
        // Groupie passes an empty payload list for a fresh or full rebind, so this falls back to
        // drawing every view.
        if (payloads.isEmpty())
            bind(viewBinding, position)
        else payloads.asSequence()
            .forEach { payload ->
                when (payload) {

                    is InvoiceAmountVisibility -> with(payload) {

                        // Only the amount views are redrawn here. The status, detail text and
                        // badge keep what the last full bind set.
                        setInvoiceAmount(viewBinding, invoice.cardInvoiceData)

                        with(viewBinding.arrowImage) {

                            // This replaces the arrow listener set in bindInvoiceStatus so that
                            // the tap reports the new visibility flag instead of the one captured
                            // before.
                            setOnClickListener {

                                onCardClickListener.onClickedPriceArrow(
                                    invoice.cardInvoiceData.isPriceVisible, card.cardId
                                )
                            }

                        }
                    }

                    is CardInvoice -> with(payload) {

                        // These are the same two steps as the full bind, but they use the
                        // payload's invoice instead of card.invoice. The card's color, maintenance
                        // info and id still come from this item.
                        bindLastUpdate(
                            viewBinding,
                            InvoiceState = invoice is LoadingInvoice
                        )
                        bindInvoiceStatus(viewBinding, invoice)

                    }
                }
            }
    }

    override fun initializeViewBinding(view: View): ShimmerCardBinding = ShimmerCardBinding.bind(view)
    override fun getBindingArgs(): Array<Any?> = arrayOf(card)

    /**
     * Decides what the amount text shows and styles the amount views, icons and bars from the card
     * color. The cases are tested in order: scraping error, then price hidden, then maintenance,
     * then invoice not visible, then the price itself. For example, with maintenanceInfo set and
     * price null the default text shows, and with a price present the price shows. A null invoice
     * in the final case leaves the text null.
     */
    private fun setInvoiceAmount(
        viewBinding: ShimmerCardBinding,
        invoice: CardInvoiceData?,
    ) {
        val red = card.color.toColorRes()
        viewBinding.run {
            val invoiceAmount: String?
            val context = root.context
            val textColorRedId = context.getColor(red)
            // isAmex is true when the card color maps to the blank_identicon drawable. Each
            // resource choice below branches on it.
            val isAmex = card.color.toDrawableRes() ==
                    R.drawable.blank_identicon
            val isError = invoice?.error ==
                    CardError.SCRAPING_TOO_MANY_STATEMENTS
            // The error message is a sentence, so it gets a small text size. An amount gets the
            // large one.
            val invoicePriceTextSize = if (isError) 14f else 40f
            invoiceAmount = when {
                isError -> context
                    .getString(R.string.invoice_polling_error_message)

                invoice?.isPriceVisible == false -> context.getString(R.string.top_default_invoice)

                card.maintenanceInfo != null -> {
                    invoice?.price ?: context.getString(R.string.top_default_invoice)
                }

                !card.isVisibleInvoice -> context.getString(R.string.top_default_invoice)

                else -> invoice?.price
            }
            val iconResource =
                if (isAmex)
                    R.drawable.background_round_reward_integrated_card
                else R.drawable.background_round_reward_google_card
            iconImage.setImageResource(iconResource)
            avatarImage.setImageResource(iconResource)
            arrowImage.run {

                // A visible price gets the "add" animation and a hidden one gets the "minus"
                // animation, each with an isAmex variant.
                val arrowRes = if (invoice?.isPriceVisible == true)
                    if (isAmex) R.drawable.ic_vd_add_point_animate_amex
                    else R.drawable.ic_vd_add_point_animate
                else if (isAmex) R.drawable.ic_vd_minus_point_animate_amex
                else R.drawable.ic_vd_minus_point_animate

                // Resource 0 clears the arrow when there is no price, and iconImage is hidden in
                // the same case.
                setImageResource(
                    if (invoice?.price != null) arrowRes else 0
                )

            }
            captionText.run {
                // The caption is hidden while the error message fills valueText.
                isVisible = !isError
                setTextColor(textColorRedId)
            }
            valueText.run {
                setTextColor(textColorRedId)
                textSize = invoicePriceTextSize
                text = invoiceAmount
            }

            iconImage.isVisible = invoice?.price != null
            // One background drawable is shared by the title bar, both body views and the loading
            // overlay, so they match.
            val titleBarRes = if (isAmex) R.drawable.cwa1
            else R.drawable.dec
            titleBar.setBackgroundResource(titleBarRes)
            bodyShimmer.setBackgroundResource(titleBarRes)
            bodyBar.setBackgroundResource(titleBarRes)
            loadingOverlay.setBackgroundResource(titleBarRes)


        }
    }

    /**
     * InvoiceState here is a Boolean that is true while the invoice is loading, not the sealed
     * invoice type.
     */
    private fun bindLastUpdate(
        viewBinding: ShimmerCardBinding,
        InvoiceState: Boolean
    ) {
        val isAmex = card.color.toDrawableRes() ==
                R.drawable.blank_identicon
        viewBinding.apply {

            closeButton.apply {
                setImageResource(
                    if (isAmex) R.drawable.cyr
                    else R.drawable.anm
                )
                // A single-click listener, so a double tap should not send onClickedCancel twice.
                this.setOnSingleClickListener {
                    onCardClickListener.onClickedCancel(card.cardId)
                }
            }

            val textColorRedId = root.context.getColor(card.color.toColorRes())
            subtitleText.run {

                setTextColor(textColorRedId)

                // lastUpdateAt is parsed to a LocalDateTime and formatted with a pattern taken
                // from string resources. A null timestamp shows the dash placeholder instead.
                text = card.lastUpdateAt
                    ?.let(String::toLocalDateTime)
                    ?.let {
                        context
                            .getString(R.string.pattern_data_and_time)
                            .let(DateTimeFormatter::ofPattern)
                            .format(it)
                    }
                    ?: let {
                        context.getString(R.string.invoice_polling_message_last_update_at_dash)
                    }
            }

        }
        // While loading, the title shimmer replaces the subtitle and close button. All three flip
        // back once loading ends.
        viewBinding.titleShimmer.isVisible = InvoiceState
        viewBinding.subtitleText.isVisible = !InvoiceState
        viewBinding.closeButton.isVisible = !InvoiceState

    }

    /**
     * Draws the invoice body: which group shows, the badge, status icon, labels, detail text and
     * click targets.
     */
    private fun bindInvoiceStatus(
        viewBinding: ShimmerCardBinding,
        InvoiceState: InvoiceState
    ) {

        viewBinding.backgroundView
            .setBackgroundResource(card.color.toDrawableRes())
        val isAmex = card.color.toDrawableRes() ==
                R.drawable.blank_identicon

        val isInvoiceStable = InvoiceState is StableInvoice
        val isInvoiceLoading = InvoiceState is LoadingInvoice
        // A loading invoice splits two ways. With no data it gets the shimmer (isInvoiceShimmer).
        // With data it is drawn like a stable one but also shows the badge (isLoadingInvoice).
        val isInvoiceShimmer = isInvoiceLoading &&
                (InvoiceState as LoadingInvoice).cardInvoiceData == null
        val isLoadingInvoice = isInvoiceLoading &&
                (InvoiceState as LoadingInvoice).cardInvoiceData != null
        // The when has no else because these two subtypes cover InvoiceState. The invoice can
        // still be null for a loading state.
        val invoice = when (InvoiceState) {
            is LoadingInvoice -> InvoiceState.cardInvoiceData
            is StableInvoice -> InvoiceState.cardInvoiceData
        }

        val isPriceVisible = invoice?.isPriceVisible == true

        viewBinding.run {

            // The primary group holds the shimmer placeholder, and the secondary group holds the
            // real content. Only one is shown at a time.
            primaryGroup.isVisible = isInvoiceShimmer
            secondaryGroup.isVisible = !isInvoiceShimmer
            // Both start hidden on every bind and are shown again further down only for stable or
            // loaded invoices. This keeps recycled views from showing stale content.
            tertiaryGroup.isGone = true
            labelText.isGone = true

            // Tapping the amount, caption or icon reports the nullable visibility flag. The arrow
            // below reports a Boolean where null becomes false.
            val onClickPriceArrowButton: (View) -> Unit = {
                onCardClickListener.onClickedPriceArrow(
                    invoice?.isPriceVisible, card.cardId
                )
            }

            valueText.setOnClickListener(onClickPriceArrowButton)
            captionText.setOnClickListener(onClickPriceArrowButton)
            iconImage.setOnClickListener(onClickPriceArrowButton)
            arrowImage.setOnClickListener {

                onCardClickListener.onClickedPriceArrow(
                    isPriceVisible, card.cardId
                )
            }

            val amexChainResource = if (isAmex) R.drawable.hg4
            else R.drawable.hg3

            badgeImage.run {

                setImageResource(amexChainResource)
                // The badge shows in three cases: while refreshing with data, on any invoice
                // error, or during maintenance when a price is still known.
                isVisible = isLoadingInvoice || invoice?.error != null ||
                        (card.maintenanceInfo != null && invoice?.price != null)
            }

            val onclick_Chain: (View) -> Unit = {
                onCardClickListener.onClickedChain(
                    card.invoice, card
                )
            }
            badgeImage.setOnClickListener(onclick_Chain)

            // The shimmer case stops here, so the views below keep whatever an earlier bind gave
            // them while primaryGroup covers them.
            if (isInvoiceStable || isLoadingInvoice) {
                val context = root.context
                val textColorRedId = context.getColor(card.color.toColorRes())
                val isAmex = card.color.toDrawableRes() ==
                        R.drawable.blank_identicon
                val closedStatusResId = if (isAmex) R.drawable.hbj
                else R.drawable.hbk
                val fixedStatusResId = if (isAmex)
                    R.drawable.hbm
                else R.drawable.hbn

                // The label replaces the status icon when there is no status, when the status is
                // NONE, or when the card's invoice is not visible.
                val isInvoiceError = invoice?.status == null ||
                        invoice.status == CardStatus.NONE ||
                        !card.isVisibleInvoice

                // Resource 0 clears the status image for a null or NONE status.
                val invoiceStatus = when (invoice?.status) {
                    null -> 0
                    CardStatus.UNCONFIRMED -> closedStatusResId
                    CardStatus.CONFIRMED -> fixedStatusResId
                    CardStatus.NONE -> 0
                }

                statusImage.setImageResource(invoiceStatus)
                statusImage.isVisible = !isInvoiceError

                labelText.isVisible = isInvoiceError
                labelText.setTextColor(textColorRedId)

                // A yearMonth equal to the error string gets the "not visible billing month" text.
                // Any other value is parsed as a six-digit yyyyMM string and reformatted with the
                // month pattern.
                val yearAndMonth = invoice?.yearMonth
                    ?.let {
                        when (it) {
                            context.getString(R.string.invoice_polling_error_message_me_only) -> {
                                context.getString(R.string.text_not_visible_billing_month)
                            }

                            else -> {
                                parseYearMonth(it, "yyyyMM")
                                    .let { month ->
                                        DateTimeFormatter.ofPattern(context.getString(R.string.ann_month_pattern))
                                            .format(month)
                                    }
                            }
                        }
                    }

                // If the invoice is not visible, the detail text is always the "go to the page"
                // text. Otherwise it uses the payment date when present, or falls back to the
                // formatted billing month.
                val updatedAtTextExtension = if (!card.isVisibleInvoice)
                    context.getString(R.string.is_not_visible_invoice_go_to_the_page)
                else when {

                    // For example, an eight-character value is parsed with toLocalDate and gets
                    // the payment-date pattern, while a six-character one is parsed with
                    // toYearMonth.
                    invoice?.paymentDate != null ->
                        when {
                            // longer than a year and month: a full date
                            invoice.paymentDate.length > 7 ->
                                invoice.paymentDate.let(String::toLocalDate)
                                    .let {
                                        DateTimeFormatter.ofPattern(context.getString(R.string.date_payment_postfix))
                                            .format(it)
                                    }

                            else -> invoice.paymentDate.let(String::toYearMonth)
                                .let {
                                    DateTimeFormatter.ofPattern(context.getString(R.string.ann_month_pattern))
                                        .format(it)
                                }
                        }

                    else -> yearAndMonth
                }

                setInvoiceAmount(viewBinding, invoice)

                detailText.run {

                    // The text is null only when the invoice has neither a payment date nor a
                    // billing month. In that case it falls back to the same "go to the page" text.
                    text = updatedAtTextExtension
                        ?: context.getString(R.string.is_not_visible_invoice_go_to_the_page)
                    setTextColor(textColorRedId)
                }

                // isVisibleInvoice is true when the card has a deadline message but the invoice's
                // own message is null or empty. The flag is only forwarded to onClickedInvoice.
                val updatedPointText = card.changeDeadlineMessage
                val length = invoice?.changeDeadlineMessage
                val isVisibleInvoice = updatedPointText != null
                        && (length == null || length.isEmpty())

                val onClickInvoice: (View) -> Unit = {

                    onCardClickListener.onClickedInvoice(
                        invoice, card.cardId,
                        isVisibleInvoice
                    )
                }

                titleText.apply {

                    text = updatedPointText
                    setTextColor(textColorRedId)
                }

                priceText.apply {

                    setTextColor(textColorRedId)

                }

                footerLayout.setOnClickListener(onClickInvoice)

                val isStableUpdate = card.point is StablePoint
                // The deadline row shows only when all four hold: the card message is non-empty,
                // the points are stable, there is no maintenance, and the invoice is visible.
                tertiaryGroup.isVisible = !updatedPointText
                    .isNullOrEmpty() && isStableUpdate && card.maintenanceInfo == null
                        && card.isVisibleInvoice
            }
        }
    }

    companion object
}
