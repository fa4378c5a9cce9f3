/*
 * Inflates an InvoiceCardItem's layout under Robolectric, binds it and reads its views, and
 * compares items for their change payloads. Cards come from one helper that varies only the
 * invoice data, wrapped in StableInvoice. The click listener does nothing, since only binding and
 * payloads are checked.
 */
package app.card.ui

import android.app.Application
import android.view.LayoutInflater
import androidx.core.view.isVisible
import app.benefit.CardInvoiceData
import app.benefit.CardModel
import app.benefit.IconMenuModel
import app.benefit.InvoiceState
import app.benefit.NoPointState
import app.benefit.StableInvoice
import app.benefit.UtilityVisibilityModel
import app.databinding3.ShimmerCardBinding
import app.transition.model.CardStatus
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.NicosBrand
import model.Color2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import renewal.invoice.model.Applicability
import renewal.invoice.model.CardError

// A home invoice card shows its amount, or the polling error in its place, and a change of only
// the price visibility rebinds just the amount.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InvoiceCardItemTest {

    /**
     * Every callback is empty, because no click is made in these tests.
     */
    private val listener = object : OnCardClickListener {
        override fun onClickedPriceArrow(isPriceVisible: Boolean?, cardId: String) {}
        override fun onClickedCancel(cardId: String) {}
        override fun onClickedChain(invoice: InvoiceState, card: CardModel) {}
        override fun onClickedInvoice(invoice: CardInvoiceData?, cardId: String, isVisibleInvoice: Boolean) {}
        override fun selectCard(cardId: String, isVisible: Boolean) {}
        override fun selectYearMonth(yearMonth: String, status: CardStatus) {}
        override fun openAppDeQuareVel(status: Applicability) {}
        override fun changePayment(invoiceStatus: CardStatus?, cardBrand: NicosBrand) {}
    }

    /**
     * Every field except the invoice is fixed, so the cases differ only by their CardInvoiceData.
     */
    private fun card(data: CardInvoiceData) = CardModel(
        "a", "c1", NicosBrand.NICOS, Color2.RED, "Card", "1234", NoPointState, StableInvoice(data),
        null, true, true, null, null, IconMenuModel(), UtilityVisibilityModel(false, false), null, null,
        true, true, null
    )

    private fun bind(data: CardInvoiceData): ShimmerCardBinding {
        val context = RuntimeEnvironment.getApplication()
        // An AppCompat theme is set so the layout's theme attributes resolve during inflation.
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val item = InvoiceCardItem(card(data), listener)
        // The item's own layout is inflated without a parent and bound at position 0 through the
        // generated binding.
        val binding = ShimmerCardBinding.bind(LayoutInflater.from(context).inflate(item.layout, null))
        item.bind(binding, 0)
        return binding
    }

    @Test
    fun showsAmountOrPollingError() {
        // A confirmed, visible price shows its text together with the caption and the status
        // image.
        val shown = bind(CardInvoiceData(price = "12,000", status = CardStatus.CONFIRMED, isPriceVisible = true))
        assertEquals("12,000", shown.valueText.text.toString())
        assertTrue(shown.captionText.isVisible)
        assertTrue(shown.statusImage.isVisible)

        // With a polling error the text is the error string rather than the price, even though a
        // price is set; the caption is hidden and the badge is shown.
        val error = bind(CardInvoiceData(price = "12,000", error = CardError.SCRAPING_TOO_MANY_STATEMENTS))
        val context = RuntimeEnvironment.getApplication()
        assertEquals(context.getString(R.string.invoice_polling_error_message), error.valueText.text.toString())
        assertFalse(error.captionText.isVisible)
        assertTrue(error.badgeImage.isVisible)
    }

    @Test
    fun visibilityChangeAloneGivesAmountPayload() {
        val old = InvoiceCardItem(card(CardInvoiceData(price = "1", isPriceVisible = false)), listener)
        val toggled = InvoiceCardItem(card(CardInvoiceData(price = "2", isPriceVisible = true)), listener)
        val changed = InvoiceCardItem(card(CardInvoiceData(price = "2", isPriceVisible = false)), listener)
        // Both the price and the visibility change here, yet the payload is the visibility one, so
        // a visibility change takes precedence over a new price.
        assertTrue(old.getChangePayload(toggled) is InvoiceAmountVisibility)
        // The same visibility with a new price gives the full CardInvoice payload.
        assertTrue(old.getChangePayload(changed) is CardInvoice)
    }
}
