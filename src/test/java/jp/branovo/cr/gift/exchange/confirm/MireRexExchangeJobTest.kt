package jp.branovo.cr.gift.exchange.confirm

import android.app.Application
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.repository.RenewalAuthenticationRepository
import auth.entity.CardBrand2
import jp.branovo.cr.AppStart
import jp.branovo.cr.R
import jp.branovo.cr.gift.details.ui.MireRexExchangedDetailFragmentFromType
import jp.branovo.cr.gift.exchange.confirm.ui.MireRexExchangeConfirmFragment
import jp.branovo.cr.gift.lineup.model.RenewalMireRexExchangeInfoModel
import jp.branovo.cr.views.datepicker.YearMonth
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The gift exchange from the shared start, against the stand-in server: on the confirm screen
// (MireRexExchangeConfirmFragment over MireRexExchangeViewModel) the member hands back the card's
// expiry month from the input sheet, the SKU is exchanged, and a later load of the gift shows the
// balance lowered by the SKU's points.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MireRexExchangeJobTest {

    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
    }

    @After
    fun tearDown() {
        AppStart.stop()
    }

    @Test
    fun exchangingAGiftLowersThePoints() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val sku = RenewalMireRexExchangeInfoModel("gift01-500", "500円分", 100)
        val fragment = MireRexExchangeConfirmFragment().apply {
            arguments = bundleOf(
                "cardId" to "card-0001",
                "giftId" to "gift01",
                "exchangeInfo" to sku,
                "fromType" to MireRexExchangedDetailFragmentFromType.POINT_TOP_GIFT_LIST,
            )
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val state = fragment.exchangeViewModel.uiState
        assertTrue(AppStart.idleUntil { state.value.point == 1250 && !state.value.isLoading })

        // The expiry-date sheet's exchange button answers with the month entered.
        activity.supportFragmentManager.setFragmentResult(
            "TAG_EXPIRED_YEAR_MONTH",
            bundleOf("BUNDLE_KEY_BUTTON_TYPE" to "BUTTON_TYPE_EXCHANGE", "BUNDLE_KEY_YEAR_MONTH" to YearMonth(2030, 4)),
        )
        assertTrue(AppStart.idleUntil { state.value.exchangedGiftDetailId != null })

        fragment.exchangeViewModel.load()
        assertTrue(AppStart.idleUntil { state.value.point == 1150 && !state.value.isLoading })
    }
}
