/*
 * The test builds MireRexExchangeInfoViewModel from anonymous fakes: a lineup use case that checks
 * the card id and returns a fixed lineup, an auto-login use case that does nothing, an empty
 * Navigator and an Analytics fake that records events. Idling the main looper lets the view
 * model's loading finish. The test then checks uiState: which SKUs can be exchanged, the event
 * that was logged, and the selection after two calls to selectExchangeInfo.
 */
package mirerex.exchange

import android.app.Application
import android.os.Looper
import app.analytics.TrackingEvent
import app.auth.SetAutoLoginBase
import app.common2.Analytics
import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.navigation.Navigator
import gift.renewal.CardRenewalParams
import gift.renewal.GetRenewalMireRexUseCase
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import renewal.mirerex.GiftPriceRange
import renewal.mirerex.RenewalMireRexDescriptionEntity
import renewal.mirerex.RenewalMireRexEntity
import renewal.mirerex.RenewalMireRexExchangeInfoEntity
import renewal.mirerex.RenewalMireRexItemEntity

// The gift exchange screen shows the chosen gift of the card's lineup: a SKU can be exchanged only
// while the point balance covers it, and one SKU at a time is selected.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MireRexExchangeInfoViewModelTest {

    /**
     * An ErrorHandler that uses the interface's defaults only.
     */
    private val errorHandler = object : ErrorHandler {}
    /**
     * Filled by the Analytics fake; the test expects one event after loading.
     */
    private val logged = mutableListOf<TrackingEvent>()

    /**
     * Each (sku, points) pair becomes one exchange entry with that SKU's point cost. All other
     * fields are fixed.
     */
    private fun gift(id: String, vararg skus: Pair<String, Int>) = RenewalMireRexItemEntity(
        id, "https://img.example/$id.png", "Gift $id", GiftPriceRange(500, 1000),
        RenewalMireRexDescriptionEntity("summary", "how", "explanation"),
        skus.map { (sku, points) -> RenewalMireRexExchangeInfoEntity(sku, "SKU $sku", points) },
    )

    @Test
    fun theBalanceDecidesWhichSkusCanBeExchangedAndOneIsSelected() {
        // Dispatchers.Unconfined lets execute start in the caller's thread without a dispatch.
        val lineup = object : GetRenewalMireRexUseCase(Dispatchers.Unconfined, errorHandler) {
            override suspend fun execute(parameters: UseCaseParameters): Any? {
                // The card id passed to the view model's constructor reaches the use case as
                // CardRenewalParams.
                assertEquals("card-1", (parameters as CardRenewalParams).cardId)
                // The balance is 500. Gift g1 has SKUs costing 500 and 501, so only s1 is covered:
                // a cost equal to the balance counts. Gift g0 is in the lineup but is not shown,
                // because "g1" is the chosen gift.
                return RenewalMireRexEntity(500, listOf(gift("g0", "x" to 100), gift("g1", "s1" to 500, "s2" to 501)), "https://tos", "tos")
            }
        }
        val viewModel = MireRexExchangeInfoViewModel(
            "card-1", "g1", lineup, object : Navigator {},
            object : SetAutoLoginBase(Dispatchers.Unconfined, errorHandler) {
                override suspend fun execute(parameters: UseCaseParameters): Any? = Unit
            },
            object : Analytics {
                override suspend fun logEvent(trackingEvent: TrackingEvent, params: Map<String, Any?>?) { logged += trackingEvent }
                override suspend fun logScreenView(destination: KClass<*>) {}
            },
        )
        // Runs the work queued on the main looper, where the loading finishes, before uiState is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val shown = viewModel.uiState.value.giftItem!!
        assertEquals("g1", shown.giftId)
        assertEquals(listOf(true, false), shown.exchangeInfo.map { it.isExchangeable })
        assertEquals(1, logged.size)

        // Selecting s2 and then s1 leaves only s1 selected, which gives [true, false] in lineup
        // order.
        viewModel.selectExchangeInfo("s2")
        viewModel.selectExchangeInfo("s1")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true, false), viewModel.uiState.value.giftItem!!.exchangeInfo.map { it.isSelected })
        assertTrue(viewModel.uiState.value.hasSelectedExchange)
    }
}
