/*
 * Tests the gift exchange info screen in isolation, with Koin started around each test and a
 * lineup use case that answers with a fixed gift. The gift has two SKUs, at 500 and 501 points,
 * against a balance of 500, so only the first SKU is covered. The first test attaches the fragment
 * to a plain FragmentActivity, clicks the first row, and checks both the view model's selection
 * and the exchange button. The second test binds a single row view twice through
 * MireRexExchangeInfoItem, the second time to an uncovered SKU, and checks that clicking it
 * reports nothing.
 */
package jp.branovo.cr.gift.exchange.ui

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.analytics.TrackingEvent
import app.auth.SetAutoLoginBase
import app.common2.Analytics
import app.core.UseCaseParameters
import app.databinding.ItemSummaryBinding
import app.databinding.ListScreenBinding
import app.error.ErrorHandler
import app.navigation.Navigator
import gift.renewal.CardRenewalParams
import gift.renewal.GetRenewalMireRexUseCase
import jp.branovo.cr.core.parcelable.MireRexExchangeInfoFragmentFromType
import jp.branovo.cr.gift.lineup.model.RenewalMireRexExchangeInfoModel
import mirerex.exchange.nav.MireRexExchangeInfoItem
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import renewal.mirerex.GiftPriceRange
import renewal.mirerex.RenewalMireRexDescriptionEntity
import renewal.mirerex.RenewalMireRexEntity
import renewal.mirerex.RenewalMireRexExchangeInfoEntity
import renewal.mirerex.RenewalMireRexItemEntity

// The gift exchange screen of a card's gift: it lists the gift's SKUs, a SKU that the balance
// covers can be chosen, and the exchange button opens once one is chosen; a row that the balance
// does not cover chooses nothing, even on a view that showed a covered SKU before. Koin holds the view
// model's own definition (LoginViewModelFactory) over a local lineup use case.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MireRexExchangeInfoFragmentTest {

    /**
     * An ErrorHandler that overrides nothing, shared by both use case objects.
     */
    private val errorHandler = object : ErrorHandler {}

    /**
     * Overrides execute, so the lineup comes from this object and not from the network; the
     * Unconfined dispatcher runs it in the caller's thread.
     */
    private val lineup = object : GetRenewalMireRexUseCase(Dispatchers.Unconfined, errorHandler) {
        override suspend fun execute(parameters: UseCaseParameters): Any? {
            // Fails if the fragment's cardId argument does not reach the use case as
            // CardRenewalParams.
            assertEquals("card-1", (parameters as CardRenewalParams).cardId)
            // s1 costs 500 and s2 costs 501, one point on either side of the 500 balance returned
            // below.
            val skus = listOf(RenewalMireRexExchangeInfoEntity("s1", "SKU 1", 500), RenewalMireRexExchangeInfoEntity("s2", "SKU 2", 501))
            val gift = RenewalMireRexItemEntity(
                "g1", "https://img.example/g1.png", "Gift 1", GiftPriceRange(500, 501),
                RenewalMireRexDescriptionEntity("summary", "how", "explanation"), skus,
            )
            // The balance of 500 covers s1 exactly (500 ≤ 500) and misses s2 by one point.
            return RenewalMireRexEntity(500, listOf(gift), "https://tos", "tos")
        }
    }

    @Before
    fun setUp() {
        // Koin is started before the fragment is created, so its view model and dependencies
        // resolve; tearDown stops it again.
        startKoin {
            modules(module {
                // The use case above is bound as a single, so every lookup gets the same object.
                single<GetRenewalMireRexUseCase> { lineup }
                single<Navigator> { object : Navigator {} }
                single<SetAutoLoginBase> {
                    object : SetAutoLoginBase(Dispatchers.Unconfined, errorHandler) {
                        override suspend fun execute(parameters: UseCaseParameters): Any? = Unit
                    }
                }
                single<Analytics> {
                    object : Analytics {
                        override suspend fun logEvent(trackingEvent: TrackingEvent, params: Map<String, Any?>?) {}
                        override suspend fun logScreenView(destination: KClass<*>) {}
                    }
                }
                // The view model is built from the program's own definition, so the selection
                // logic tested is the real one.
                viewModel(definition = app.di.viewmodel.LoginViewModelFactory)
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aCoveredSkuIsChosenAndOpensTheExchangeButton() {
        // setup() resumes the activity, so the fragment added below starts right away.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MireRexExchangeInfoFragment().apply {
            arguments = bundleOf("cardId" to "card-1", "giftId" to "g1", "fromType" to MireRexExchangeInfoFragmentFromType.DIGITAL_GIFT_LINEUP)
        }
        // commitNow adds the fragment synchronously, so its view exists when the next line runs.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Idling the main looper runs the posted load, so the list is filled before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()

        val binding = DataBindingUtil.getBinding<ListScreenBinding>(fragment.requireView())!!
        val list: RecyclerView = binding.recyclerList
        // Both SKUs are listed, whether the balance covers them or not.
        assertEquals(2, list.adapter!!.itemCount)
        // Before any choice is made, the exchange button is disabled.
        assertFalse(binding.buttonToExchange.isEnabled)

        // Until it is measured and laid out, the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Row 0 is s1, the SKU the balance covers.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Only s1 is marked as selected; s2 stays unselected.
        assertEquals(listOf(true, false), fragment.exchangeViewModel.uiState.value.items.map { it.isSelected })
        assertTrue(binding.buttonToExchange.isEnabled)
    }

    @Test
    fun aRowReboundToAnUncoveredSkuChoosesNothing() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The row layout is inflated without a parent and bound directly, so no fragment or list
        // is involved.
        val row = ItemSummaryBinding.bind(activity.layoutInflater.inflate(jp.branovo.cr.R.layout.item_gift_exchange_info, null))
        val chosen = mutableListOf<String>()
        // Records the giftSkuId of every choice that the row reports.
        val onChoose = mirerex.exchange.nav.ExchangeInfoEvent { chosen += it.giftSkuId }
        // The first bind is to a covered SKU, so the row at first has a SKU that can be chosen.
        MireRexExchangeInfoItem(RenewalMireRexExchangeInfoModel("s1", "SKU 1", 500, isExchangeable = true), onChoose, false).bind(row, 0)
        // Rebinding the same view to s2, which is not marked exchangeable, must replace the
        // behaviour the first bind set up.
        MireRexExchangeInfoItem(RenewalMireRexExchangeInfoModel("s2", "SKU 2", 501), onChoose, false).bind(row, 0)

        row.rootLayout.performClick()

        // An empty list shows that the click chose neither s1 nor s2 after the rebind.
        assertEquals(emptyList<String>(), chosen)
    }
}
