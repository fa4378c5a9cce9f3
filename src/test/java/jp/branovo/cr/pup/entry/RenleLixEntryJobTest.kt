package jp.branovo.cr.pup.entry

import android.app.Application
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import analytics2.AnalyticsTracker
import app.auth.FetchAuthStatusUseCase
import app.cardauth.BaseSeamlessUseCase
import app.common2.Analytics
import com.google.firebase.analytics.FirebaseAnalytics
import app.cardauth.CardLoginBaseUseCase
import app.cardauth.CoroutineAuthUseCase
import app.cardauth.CoroutineUseCase
import app.cardauth.ShopTellaDorBaseUseCase
import app.core.UseCaseParameters
import app.coroutine.state.BaseV3UseCase
import app.coroutines.continuations.BankAccountApplicationBase
import app.coroutines.continuations.BankAccountApplicationUseCase
import app.coroutines.continuations.BankAccountCheckBase
import app.coroutines.continuations.BankAccountCheckUseCase
import app.coroutines.continuations.BankAccountRefreshBase
import app.coroutines.continuations.BankAccountRefreshUseCase
import app.coroutines.continuations.DeleteBankAccountInfoUseCaseInterface
import app.coroutines.continuations.PupRenewalUseCase
import app.coroutines.continuations.RenewalCardUseCase
import app.coroutines.continuations.RenewalPupBase
import app.error.ErrorHandler
import app.repository.RenewalAuthenticationRepository
import app.ui.binding3.FullScreenBinding
import app.ui.binding3.TermsConfirmBinding
import auth.entity.CardBrand2
import common.findMainNavController
import jp.branovo.cr.AppStart
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.core.parcelable.PupTopFragmentFromType
import jp.branovo.cr.pup.top.ui.PupTopFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The programme entry for the logged-in member's card, against the stand-in server: the entry
// screen checks the bank account, the agreement posts the entry, and the programme top then shows
// the entry mission achieved.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RenleLixEntryJobTest {

    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
        // What appModule gives while it is listed: the entry's and the programme top's view models
        // (app/lanrotro, app/di6), the use cases as app/di4's module binds them, and stand-ins for
        // those that this path does not call.
        val errorHandler = object : ErrorHandler {}
        fun off(): Nothing = error("not on the entry's path")
        loadKoinModules(module {
            app.lanrotro.di.CardSelectModuleDefinition(this)
            app.di6.SelectCardModuleDefinition(this)
            factory<BankAccountCheckBase> { BankAccountCheckUseCase(Dispatchers.IO, errorHandler, get()) }
            factory<BankAccountRefreshBase> { BankAccountRefreshUseCase(Dispatchers.IO, errorHandler, get()) }
            factory<BankAccountApplicationBase> { BankAccountApplicationUseCase(Dispatchers.IO, errorHandler, get()) }
            factory<DeleteBankAccountInfoUseCaseInterface> { RenewalCardUseCase(Dispatchers.IO, errorHandler, get()) }
            factory<RenewalPupBase> { PupRenewalUseCase(Dispatchers.IO, errorHandler, get()) }
            // The agreement logs its tap through the Firebase tracker that appModule binds as Analytics.
            single<Analytics> { AnalyticsTracker(FirebaseAnalytics.getInstance(get()), FetchAuthStatusUseCase(Dispatchers.IO, errorHandler, get()), Dispatchers.IO) }
            factory<BaseV3UseCase> { object : BaseV3UseCase(Dispatchers.IO, errorHandler) { override suspend fun execute(parameters: UseCaseParameters): Any? = off() } }
            factory<CoroutineUseCase> { object : CoroutineUseCase(Dispatchers.IO, errorHandler) { override suspend fun execute(parameters: UseCaseParameters): Any? = off() } }
            factory<CardLoginBaseUseCase> { object : CardLoginBaseUseCase(Dispatchers.IO, errorHandler) { override suspend fun execute(parameters: UseCaseParameters): Any? = off() } }
            factory<ShopTellaDorBaseUseCase> { object : ShopTellaDorBaseUseCase(Dispatchers.IO, errorHandler) { override suspend fun execute(parameters: UseCaseParameters): Any? = off() } }
            factory<BaseSeamlessUseCase> { object : BaseSeamlessUseCase(Dispatchers.IO, errorHandler) { override suspend fun execute(parameters: UseCaseParameters): Any? = off() } }
            factory<CoroutineAuthUseCase> { object : CoroutineAuthUseCase(Dispatchers.IO, errorHandler) { override suspend fun execute(parameters: UseCaseParameters): Any? = off() } }
        })
    }

    @After
    fun tearDown() {
        AppStart.stop()
    }

    @Test
    fun theAgreedEntryIsPostedAndTheProgrammeTopShowsItAchieved() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
        navController.navigate(R.id.renleLixFragment, bundleOf(
            "creditCard" to CreditCard("auth-1", "card-0001", "CARD", NicosBrand.values().first()),
            "cardBrand" to CardBrand.VISA,
            "measureId" to null,
            "fromType" to PupTopFragmentFromType.TOP,
        ))
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
        fun current() = host.childFragmentManager.primaryNavigationFragment
        assertTrue(AppStart.idleUntil { current()?.view != null })

        // The card has its bank account, so the check leads on to the agreement.
        DataBindingUtil.getBinding<FullScreenBinding>(current()!!.requireView())!!.actionButton.performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.renleLixAgreementFragment && current()?.view != null })

        DataBindingUtil.getBinding<TermsConfirmBinding>(current()!!.requireView())!!.actionButton.performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.pupTopFragment })
        val missions = (current() as PupTopFragment).mainViewModel.uiState
        assertTrue(AppStart.idleUntil { missions.value.items.isNotEmpty() })
        assertTrue(missions.value.items.first { it.title == "プログラムにエントリー" }.isAchieved)
    }
}
