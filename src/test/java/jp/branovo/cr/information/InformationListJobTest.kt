package jp.branovo.cr.information

import android.app.Application
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.card.RenewalInformationUseCase
import app.card.RenewalInformationUseCaseBase
import app.cardauth.BaseSeamlessUseCase
import app.cardauth.CardLoginBaseUseCase
import app.cardauth.CoroutineAuthUseCase
import app.cardauth.CoroutineUseCase
import app.cardauth.ShopTellaDorBaseUseCase
import app.coroutine.state.BaseV3UseCase
import app.coroutines.continuations.PupStatusBase
import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.info.ui.UiEvent
import app.repository.RenewalAuthenticationRepository
import app.tutorial.di.TutorialModule
import auth.entity.CardBrand2
import jp.branovo.cr.AppStart
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.information.ui.InformationListFragment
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
import webview.login.LoginLauncher

// The information list (InformationListFragment over DallaTecInformationViewModel) against the
// stand-in server: the logged-in member's notices are listed.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InformationListJobTest {

    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
        // The view model as TutorialModule binds it, the list's load over the data module's
        // repository, and stand-ins for the use cases that the load does not call.
        val errorHandler = object : ErrorHandler {}
        fun off(): Nothing = error("not on the information list's load")
        loadKoinModules(module {
            TutorialModule(this)
            factory<UiEvent> { LoginLauncher() }
            factory<RenewalInformationUseCaseBase> { RenewalInformationUseCase(Dispatchers.IO, errorHandler, get()) }
            factory<BaseV3UseCase> { object : BaseV3UseCase(Dispatchers.IO, errorHandler) { override suspend fun execute(parameters: UseCaseParameters): Any? = off() } }
            factory<PupStatusBase> { object : PupStatusBase(Dispatchers.IO, errorHandler) { override suspend fun execute(parameters: UseCaseParameters): Any? = off() } }
            factory<CoroutineAuthUseCase> { object : CoroutineAuthUseCase(Dispatchers.IO, errorHandler) { override suspend fun execute(parameters: UseCaseParameters): Any? = off() } }
            factory<CoroutineUseCase> { object : CoroutineUseCase(Dispatchers.IO, errorHandler) { override suspend fun execute(parameters: UseCaseParameters): Any? = off() } }
            factory<CardLoginBaseUseCase> { object : CardLoginBaseUseCase(Dispatchers.IO, errorHandler) { override suspend fun execute(parameters: UseCaseParameters): Any? = off() } }
            factory<BaseSeamlessUseCase> { object : BaseSeamlessUseCase(Dispatchers.IO, errorHandler) { override suspend fun execute(parameters: UseCaseParameters): Any? = off() } }
            factory<ShopTellaDorBaseUseCase> { object : ShopTellaDorBaseUseCase(Dispatchers.IO, errorHandler) { override suspend fun execute(parameters: UseCaseParameters): Any? = off() } }
        })
    }

    @After
    fun tearDown() {
        AppStart.stop()
    }

    @Test
    fun theListShowsTheMembersNotices() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val fragment = InformationListFragment().apply {
            arguments = bundleOf("creditCards" to arrayOf<CreditCard>(), "measureId" to "top")
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Both of the stand-in's notices reach this member: one for every card, one for its card.
        val titles = listOf("年末年始のサービス休止のお知らせ", "ポイント2倍キャンペーン")
        assertTrue(AppStart.idleUntil { AppStart.visibleTexts(activity).containsAll(titles) })
        assertTrue(fragment.viewModel.uiState.value.isIdle)
    }
}
