/*
 * Runs the split-after-purchase flow under Robolectric, at two levels: first through the view
 * models that Koin's GlobalContext hands out, then through the real fragments inside
 * MainActivity's main nav host. Each test starts the app graph in setUp and logs in through
 * RenewalAuthenticationRepository before anything loads the member's card data. Every change is
 * asynchronous, so each step waits with AppStart.idleUntil and then asserts. The controller field
 * holds any activity a test builds, so that tearDown can end it before AppStart.stop tears the
 * graph down.
 */
package jp.branovo.cr.appdesplitrevo

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.alvavex.AppDeQuareVelSelectViewModel
import app.alvavex.loadSplitInfo
import app.domain.splitrevo.RenewalSplitRevoCompleteResult
import app.error2.getOrThrow
import app.flow.bind.SelectToConfirmDirections
import app.model.renewal.PaymentMethodEntity
import app.payment.flow.ConfirmInitData
import app.payment.flow.ExecuteAppDeQuareVelAction
import app.payment.flow.PaymentSelectViewModel
import app.renewal.usecase.RefreshFlowBase
import app.renewal.usecase.SplitDetailParams
import app.repository.RenewalAuthenticationRepository
import app.ui.binding.FragmentAppDeQuareVelConfirmBinding
import app.ui.binding.FragmentAppDeQuareVelInfoBinding
import app.ui.binding.SymeVoBinding
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import auth.entity.CardBrand2
import common.findMainNavController
import jp.branovo.cr.AppStart
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import jp.branovo.cr.appdesplitrevo.info.ui.AppDeQuareVelInfoFragment
import jp.branovo.cr.appdesplitrevo.info.ui.AppDeQuareVelInfoFragmentArgs
import jp.branovo.cr.appdesplitrevo.select.model.PaymentMethodModel
import jp.branovo.cr.appdesplitrevo.select.ui.AppDeQuareVelSelectFragment
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.split.select.model.SplitTimesModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Split after purchase (appdesplitrevo), against the stand-in server from the shared start: the
// select view model loads what the month's bill allows, the confirm view model applies a split of
// part of it as its Next button does, and a later read of the application (the complete call that
// the info screen loads) shows the split. The view models and use cases are the ones that appModule
// binds.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDeQuareVelJobTest {

    @Before
    fun setUp() {
        // Runs before each test, so GlobalContext.get() inside a test returns the context that
        // AppStart set up.
        AppStart.start(RuntimeEnvironment.getApplication())
    }

    /**
     * This stays null while a test uses only view models; it is set once a test builds
     * MainActivity, and tearDown reads it.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // The activity is paused, stopped and destroyed before the app is stopped. When no
        // activity was built, the ?. chain skips this step.
        controller?.pause()?.stop()?.destroy()
        AppStart.stop()
    }

    @Test
    fun aSplitOfTheMonthsBillIsApplied() {
        val koin = GlobalContext.get()
        // runBlocking waits for the login to finish, so the view models created below load as the
        // logged-in member.
        runBlocking { koin.get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504") }
        // parametersOf hands the card id and the billed month 202611 to the view model's Koin
        // definition.
        val select = koin.get<AppDeQuareVelSelectViewModel> { parametersOf("card-0001", "202611") }
        select.loadSplitInfo()
        // assertTrue fails the test if idleUntil gives up before the select model has loaded.
        assertTrue(AppStart.idleUntil { select.state.value.appDeQuareVelSelectModel != null })
        // The request below is 1 in units of 10,000 yen, that is 10,000 yen, so the bill must be
        // at least that large for the split to fit.
        assertTrue(select.state.value.appDeQuareVelSelectModel!!.amount >= 10_000)

        val confirm = koin.get<PaymentSelectViewModel> {
            // The arguments are the card, measure m-1, the month, a desired amount of 1, SPLIT and
            // three payments.
            parametersOf(ConfirmInitData("card-0001", "m-1", "202611", 1, PaymentMethodModel.SPLIT, SplitTimesModel.ThreeTimes))
        }
        // The action is only run once the confirm content is visible, which means its init data
        // has loaded.
        assertTrue(AppStart.idleUntil { confirm.uiState.value.isVisibleContent })
        // isLoading is set by hand before the action runs. The wait for !isLoading below then
        // marks when the action has ended.
        confirm.uiState.update { it.copy(isLoading = true) }
        // ExecuteAppDeQuareVelAction is the coroutine body, launched on the confirm view model's
        // own scope.
        confirm.viewModelScope.launch(block = ExecuteAppDeQuareVelAction(confirm))
        assertTrue(AppStart.idleUntil { !confirm.uiState.value.isLoading })

        val applied = runBlocking {
            // RefreshFlowBase is invoked with the same card and month. first() takes its first
            // emission, and getOrThrow unwraps it as the complete result or throws.
            koin.get<RefreshFlowBase>()(SplitDetailParams("card-0001", "202611")).first()
                .getOrThrow<RenewalSplitRevoCompleteResult>()
        }
        assertEquals(PaymentMethodEntity.SPLIT, applied.splitOrRevo)
        // The expected 10,000 is the requested 1 multiplied by 10,000 yen.
        assertEquals(10_000, applied.minUpAmount)
        // The expected 3 matches the ThreeTimes passed in the init data.
        assertEquals(3, applied.splitUpFee)

        // The confirm screen shows the change it is given after its labels: the amount (in 10,000
        // yen) and the number of payments of a split of 1 in five.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The activity first lands on the tutorial, and the test waits for it before navigating
        // anywhere.
        val navController = findMainNavController(controller!!.get())
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        // The last child fragment is looked up again on every call, because each navigation puts a
        // new fragment on top.
        val screen = { controller!!.get().supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.fragments.last() }
        // This waits until the confirm binding shows the given method's subtitle, has an enabled
        // primary button and is on screen, and then returns that binding.
        fun shown(method: PaymentMethodModel): FragmentAppDeQuareVelConfirmBinding {
            // The lambda yields null while the fragment has no view yet.
            val binding = { screen().view?.let { DataBindingUtil.getBinding<FragmentAppDeQuareVelConfirmBinding>(it) } }
            assertTrue(AppStart.idleUntil { binding()?.let { it.subtitleView.text == method.text && it.primaryButton.isEnabled && it.root.isShown } == true })
            return binding()!!
        }
        navController.navigate(R.id.appDeQuareVelConfirmFragment,
            SelectToConfirmDirections("card-0001", "202611", "m-1", 1, PaymentMethodModel.SPLIT, SplitTimesModel.FiveTimes, CardBrand.VISA).arguments)
        val split = shown(PaymentMethodModel.SPLIT)
        // The month argument "202611" is shown as "2026/11".
        assertEquals("2026/11", split.titleView.text.toString())
        // The desired amount is shown as given, in units of 10,000 yen.
        assertEquals("1", split.detailView.text.toString())
        // FiveTimes is rendered as "5 instalments".
        assertEquals("5 instalments", split.footerView.text.toString())
        assertTrue(split.footerView.isShown)

        // On the select, a split of five then a change to revolving: Next goes on without the count.
        navController.navigate(R.id.appDeQuareVelSelectFragment, bundleOf("cardId" to "card-0001", "yearMonth" to "202611", "cardBrand" to CardBrand.VISA, "measureId" to "m-1"))
        // The sheet results below are only fed in once the shared view model is idle, that is,
        // once its load has finished.
        assertTrue(AppStart.idleUntil { (screen() as? AppDeQuareVelSelectFragment)?.sharedViewModel?.state?.value?.isIdle == true })
        val selectScreen = screen() as AppDeQuareVelSelectFragment
        // These calls deliver bundles in the form the method and times sheets would return. A
        // split of five is picked before the method is switched to revolving.
        selectScreen.sharedViewModel.onReceivePaymentMethodSelect(bundleOf("paymentMethod" to PaymentMethodModel.SPLIT))
        selectScreen.sharedViewModel.onReceiveSelectItem(bundleOf("BUNDLE_KEY_SPLIT_TIMES_MODEL" to SplitTimesModel.FiveTimes))
        selectScreen.sharedViewModel.onReceivePaymentMethodSelect(bundleOf("paymentMethod" to PaymentMethodModel.REVO))
        // An amount of 1 is within the bill, which the first part of the test checked to be at
        // least 10,000 yen.
        selectScreen.sharedViewModel.updateAmountInput("1")
        val selectBinding = DataBindingUtil.getBinding<SymeVoBinding>(selectScreen.requireView())!!
        assertTrue(AppStart.idleUntil { selectBinding.confirmButton.isEnabled })
        // Next navigates to the confirm screen with the current choice.
        selectBinding.confirmButton.performClick()
        // shown waits for the subtitle to switch to REVO, so the confirm screen checked here is
        // the new one.
        val revo = shown(PaymentMethodModel.REVO)
        assertEquals("1", revo.detailView.text.toString())
        // With revolving, the footer that carries the payment count is hidden, so the five picked
        // earlier does not show.
        assertFalse(revo.footerView.isShown)
    }

    // The info screen draws the month's application (stub-data.json: 1 in 10,000 yen of card-0001's
    // 202612 bill of 15,200 yen, split in three).
    @Test
    fun theInfoScreenDrawsTheMonthsApplication() {
        // This test has no view model part, so the activity is built first.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val navController = findMainNavController(controller!!.get())
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        // The login comes after the tutorial has been reached and before the info screen loads.
        runBlocking { GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504") }
        // The generated Args class builds the bundle that the info fragment reads its card and
        // month from.
        navController.navigate(R.id.appDeQuareVelInfoFragment, AppDeQuareVelInfoFragmentArgs("card-0001", "202612").toBundle())
        val screen = { controller!!.get().supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.fragments.last().view }
        // loadContent is the included binding for the loaded layout. It is null until the view and
        // its binding exist.
        val success = { screen()?.let { DataBindingUtil.getBinding<FragmentAppDeQuareVelInfoBinding>(it) }?.loadContent }
        assertTrue(AppStart.idleUntil { success()?.viewContentSuccess?.isShown == true })
        assertEquals("10,000", success()!!.textRequestAmount.text.toString())
        assertEquals("15,200", success()!!.textTotalAmount.text.toString())
        // The expected 5,200 is the total 15,200 minus the requested 10,000.
        assertEquals("5,200", success()!!.textDesiredChangeAmount.text.toString())
        // The expected 3 is the split count of the application.
        assertEquals("3", success()!!.textSplitTimeSuccess.text.toString())
        // Its service-detail button (ClickActionLambda 3) opens the split service detail.
        success()!!.buttonServiceDetail.performClick()
        // The test waits for both the destination change and the new screen's view being shown.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.appDeQuareVelServiceDetailFragment && screen()?.isShown == true })
    }

    // A denied application shows the denied layout, whose second button reads and opens the
    // member site (ClickActionLambda 0). The stand-in denies none, so the loaded application is
    // marked denied in the screen's state.
    @Test
    fun theDeniedInfosSecondButtonOpensTheMemberSite() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller!!.get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        runBlocking { GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504") }
        navController.navigate(R.id.appDeQuareVelInfoFragment, AppDeQuareVelInfoFragmentArgs("card-0001", "202612").toBundle())
        // The info fragment is looked up again on each call, in case it has been replaced.
        val info = { activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.fragments.last() as AppDeQuareVelInfoFragment }
        // The state is only edited after the view exists and the application has loaded, so the !!
        // in the update below holds.
        assertTrue(AppStart.idleUntil { info().view != null && info().viewModel.stateFlow.value.appDeQuareVelInfoModel != null })
        // The loaded model is copied with isDenied set, and the screen redraws from the updated
        // state.
        info().viewModel.state.update { it.copy(appDeQuareVelInfoModel = it.appDeQuareVelInfoModel!!.copy(isDenied = true)) }
        // loadPoint is the included binding that holds the denied layout's buttons.
        val denied = DataBindingUtil.getBinding<FragmentAppDeQuareVelInfoBinding>(info().requireView())!!.loadPoint
        assertTrue(AppStart.idleUntil { denied.secondaryButton.isShown })
        assertEquals(activity.getString(R.string.app_de_split_revo_button_member_site), denied.secondaryButton.text.toString())
        denied.secondaryButton.performClick()
        // shadowOf reads the intent that Robolectric recorded for the activity start, without
        // launching anything. Its data is the member site address.
        assertEquals("https://www.card-portal.example/mpa/index.html", shadowOf(activity).nextStartedActivity?.dataString)
    }
}
