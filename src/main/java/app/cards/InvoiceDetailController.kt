/*
 * Groupie adapter that turns one invoice detail model into the rows of a page and passes row
 * clicks on to the holder. buildModels builds the whole list again on each call and hands it to
 * update, which diffs it against the current rows. The invoice header row always comes first. The
 * usage title, breakdown rows, change-deadline row and revocation row appear only when the price
 * is charged and each row's own condition holds. The change-deadline and revocation rows call back
 * into this controller, which forwards the item to the DetailsPresenterHolder.
 */
package app.cards

import jp.branovo.cr.R
import com.xwray.groupie.GroupieAdapter
import renewal.invoice.model.DallaTecStatusModel
import renewal.invoice.model.RenewalInvoiceDetailModel
import renewal.invoice.model.Applicability
import java.time.ZonedDateTime

class InvoiceDetailController(
    private val onClickPaymentListener: DetailsPresenterHolder,
) : GroupieAdapter() {

    fun buildModels(data: RenewalInvoiceDetailModel) {
        val modes = buildList {
            add(InvoiceItem(data))

            // ZonedDateTime.parse throws if a present deadline string is not an ISO zoned
            // date-time; a null deadline gives a null date.
            val saleDate = data.changeDeadline?.dateTime?.let { ZonedDateTime.parse(it) }
            val isDallaTec = data.dallaTecStatusModel != null &&
                data.dallaTecStatusModel != DallaTecStatusModel.APPLIED
            // The change-deadline row needs both the visible flag and a non-null DallaTec status
            // other than APPLIED; for example, a null status hides it.
            val isPaymentValid = data.isVisibleChangePaymentButton && isDallaTec

            if (data.isPriceCharged) {
                if (data.breakdowns.isNotEmpty()) {
                    add(SimpleTextItem(this@InvoiceDetailController, R.string.usage_content_title))
                    addAll(data.breakdowns.map { BreakdownItem(it) })
                }
                if (isPaymentValid)
                    add(
                        ChangeDeadlineItem(
                            this@InvoiceDetailController,
                            saleDate,
                            data.status
                        )
                    )
                // Only an APPLIED status adds a row, with its icon (the model's Applicability has
                // no failed state).
                when (data.appDeQuareVelStatus) {
                    null, Applicability.NOT_APPLICABLE, Applicability.APPLICABLE -> {}
                    Applicability.APPLIED -> {
                        add(RevocationActionItem(this@InvoiceDetailController,
                            data.appDeQuareVelStatus,
                            data.appDeQuareVelMessage,
                            R.string.usage_content_revocation,
                            R.drawable.icon_plane,
                        ))
                    }
                }
            }
        }
        this.update(modes)
    }

    fun onChangeDeadlineClick(item: ChangeDeadlineItem) = onClickPaymentListener.onChangeDeadlineClick(item)

    fun onRevocationClick(item: RevocationActionItem) = onClickPaymentListener.onRevocationClick(item)
}
