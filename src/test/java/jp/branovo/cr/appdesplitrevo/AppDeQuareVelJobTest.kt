package jp.branovo.cr.appdesplitrevo

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.alvavex.AppDeQuareVelSelectViewModel
import app.alvavex.loadSplitInfo
import app.auth.SetAutoLoginBase
import app.core.UseCaseParameters
import app.domain.splitrevo.RenewalSplitRevoCompleteResult
import app.error.ErrorHandler
import app.error2.getOrThrow
import app.model.renewal.PaymentMethodEntity
import app.payment.flow.ExecuteAppDeQuareVelAction
import app.payment.flow.PaymentSelectViewModel
import app.renewal.usecase.LoadSplitDetailUseCase
import app.renewal.usecase.LoadSplitInfoUseCase
import app.renewal.usecase.LoadSplitPlanUseCase
import app.renewal.usecase.SplitDetailParams
import app.renewal.usecase2.RenewalCardUseCase
import app.repository.RenewalAuthenticationRepository
import app.ui.state.AnalyticsTracker
import auth.entity.CardBrand2
import java.lang.reflect.Proxy
import jp.branovo.cr.AppStart
import jp.branovo.cr.appdesplitrevo.select.model.PaymentMethodModel
import jp.branovo.cr.split.select.model.SplitTimesModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Split after purchase (appdesplitrevo), against the stand-in server from the shared start: the
// select view model loads what the month's bill allows, the confirm view model applies a split of
// part of it as its Next button does, and a later read of the application (the complete call that
// the info screen loads) shows the split. The view models are built as their modules build them,
// over the real use cases and the bound repository.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDeQuareVelJobTest {

    private val errorHandler = object : ErrorHandler {}

    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        AppStart.stop()
    }

    @Test
    fun aSplitOfTheMonthsBillIsApplied() {
        val koin = GlobalContext.get()
        runBlocking { koin.get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504") }
        val logout = object : SetAutoLoginBase(Dispatchers.IO, errorHandler) {
            override suspend fun execute(parameters: UseCaseParameters): Any? = Unit
        }
        val tracker = Proxy.newProxyInstance(AnalyticsTracker::class.java.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null } as AnalyticsTracker

        val select = AppDeQuareVelSelectViewModel(tracker, "card-0001", "202611", LoadSplitInfoUseCase(Dispatchers.IO, errorHandler, koin.get()), logout)
        select.loadSplitInfo()
        assertTrue(AppStart.idleUntil { select.state.value.appDeQuareVelSelectModel != null })
        assertTrue(select.state.value.appDeQuareVelSelectModel!!.amount >= 10_000)

        val confirm = PaymentSelectViewModel(
            tracker, "card-0001", "m-1", "202611", 1, PaymentMethodModel.SPLIT, SplitTimesModel.ThreeTimes,
            LoadSplitPlanUseCase(Dispatchers.IO, errorHandler, koin.get()), RenewalCardUseCase(Dispatchers.IO, errorHandler, koin.get()), logout, koin.get(),
        )
        assertTrue(AppStart.idleUntil { confirm.uiState.value.isVisibleContent })
        confirm.uiState.update { it.copy(isLoading = true) }
        confirm.viewModelScope.launch(block = ExecuteAppDeQuareVelAction(confirm))
        assertTrue(AppStart.idleUntil { !confirm.uiState.value.isLoading })

        val applied = runBlocking {
            LoadSplitDetailUseCase(Dispatchers.IO, errorHandler, koin.get())(SplitDetailParams("card-0001", "202611")).first()
                .getOrThrow<RenewalSplitRevoCompleteResult>()
        }
        assertEquals(PaymentMethodEntity.SPLIT, applied.splitOrRevo)
        assertEquals(1, applied.minUpAmount)
        assertEquals(3, applied.splitUpFee)
    }
}
