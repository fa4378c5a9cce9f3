package jp.branovo.cr.revo.select

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.auth.SetAutoLoginBase
import app.card.CardTypeUseCaseBase
import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.navigation.Navigator
import app.renewal2.RenewalDetailsRepository
import app.renewal3.CardKeyUseCase
import app.renewal3.GetAmountChangeRevoUseCase
import app.renewal3.RefundCardCharge
import app.repository.RenewalAuthenticationRepository
import app.revo.RevoSelectSelectFragmentArgs
import app.revo.confirm.RevoSelectConfirmViewModel
import app.revo.select.RevoSelectSelectViewModel
import app.security.GetDefaultCardIdBase
import app.ui.state.AnalyticsTracker
import auth.entity.CardBrand2
import java.lang.reflect.Proxy
import jp.branovo.cr.AppStart
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import repayment.RepaymentScheduleUseCase
import zalsalio.ZalsaLioViewModel

// Revolving payment for a chosen item, against the stand-in server from the shared start: the
// select screen's view model lists the billed statement's items, a tap selects one, the simulate
// view model computes its repayment schedule, the confirm view model inquires the change and
// applies it, and a later load no longer offers that item.
// (The screens are reached from the home screen, which is still listed; the view models are
// built as their modules build them, over the real use cases and the bound repository.)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RevoSelectJobTest {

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
    fun theChosenItemIsChangedToRevolving() {
        val koin = GlobalContext.get()
        runBlocking { koin.get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504") }
        val repository = koin.get<RenewalDetailsRepository>()
        // The default card as app/di4 (still listed) would read it from the settings.
        val defaultCard = object : GetDefaultCardIdBase(Dispatchers.IO, errorHandler) {
            override suspend fun execute(parameters: UseCaseParameters): Any? = "card-0001"
        }
        val logout = object : SetAutoLoginBase(Dispatchers.IO, errorHandler) {
            override suspend fun execute(parameters: UseCaseParameters): Any? = Unit
        }
        val recommend = object : CardTypeUseCaseBase(Dispatchers.IO, errorHandler) {
            override suspend fun execute(parameters: UseCaseParameters): Any? = Unit
        }
        val tracker = Proxy.newProxyInstance(AnalyticsTracker::class.java.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null } as AnalyticsTracker
        val args = RevoSelectSelectFragmentArgs("card-0001", false, CardBrand.VISA, CreditCard("C1000001", "card-0001", "CARD", NicosBrand.MUFG), "m-1")
        val select = RevoSelectSelectViewModel(
            tracker, defaultCard, GetAmountChangeRevoUseCase(Dispatchers.IO, errorHandler, repository), logout, koin.get(), args,
        )

        select.loadDetails()
        assertTrue(AppStart.idleUntil { select.uiState.value.details.isNotEmpty() })
        val chosen = select.uiState.value.details.first()
        select.update(chosen)
        assertEquals(listOf(chosen.key), select.uiState.value.details.filter { it.isSelected }.map { it.key })

        // The simulate step: the schedule of the chosen amount from the statement's payment month.
        val simulate = ZalsaLioViewModel(
            tracker, "card-0001", chosen.price, select.uiState.value.revoSelectSelectModel!!.paymentDate,
            RepaymentScheduleUseCase(Dispatchers.IO, errorHandler, koin.get()), logout,
        )
        simulate.loadSimulation()
        assertTrue(AppStart.idleUntil { simulate.uiState.value.items.isNotEmpty() })

        val confirm = RevoSelectConfirmViewModel(
            SavedStateHandle(), CardKeyUseCase(Dispatchers.IO, errorHandler, repository),
            RefundCardCharge(Dispatchers.IO, errorHandler, repository), "card-0001",
            select.uiState.value.selectedDetails!!, "m-1", object : Navigator {}, recommend, logout, koin.get(),
        )
        assertTrue(AppStart.idleUntil { confirm.state.value.revoSelectConfirmModel != null })
        confirm.execute()
        assertTrue(AppStart.idleUntil { confirm.state.value.isExecuteRevoSelectCompleted })

        select.loadDetails()
        assertTrue(AppStart.idleUntil { select.uiState.value.details.none { it.key == chosen.key } })
        assertFalse(select.uiState.value.isVisibleError)
    }
}
