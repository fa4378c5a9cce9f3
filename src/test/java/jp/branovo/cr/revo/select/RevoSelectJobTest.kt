package jp.branovo.cr.revo.select

import android.app.Application
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.RecyclerView
import app.repository.RenewalAuthenticationRepository
import app.revo.RevoSelectSelectFragmentArgs
import app.revo.confirm.RevoSelectConfirmViewModel
import app.revo.select.RevoSelectSelectViewModel
import app.security.SetDefaultCardIdBase
import app.security.SetDefaultCardIdParams
import auth.entity.CardBrand2
import jp.branovo.cr.AppStart
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.revo.select.select.ui.RevoSelectSelectFragment
import jp.branovo.cr.revo.select.simulate.RevoSelectSimulateFragment
import kotlinx.coroutines.flow.first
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import zalsalio.ZalsaLioViewModel

// Revolving payment for a chosen item, against the stand-in server from the shared start: the
// select screen's view model lists the billed statement's items, a tap selects one, the simulate
// view model computes its repayment schedule, the confirm view model inquires the change and
// applies it, and a later load no longer offers that item.
// The view models are the ones that appModule binds, with the parameters that their screens pass.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RevoSelectJobTest {

    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
    }

    private val controllers = ArrayList<ActivityController<FragmentActivity>>()

    @After
    fun tearDown() {
        controllers.forEach { it.pause().stop().destroy() }
        AppStart.stop()
    }

    /** Shows [screen] in an activity; true once its list (recycler_view) draws a row. */
    private fun drawsRows(screen: Fragment): Boolean {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { controllers.add(it) }.get()
        activity.setTheme(R.style.AppTheme)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return AppStart.idleUntil { (screen.view?.findViewById<RecyclerView>(R.id.recycler_view)?.childCount ?: 0) > 0 }
    }

    @Test
    fun theChosenItemIsChangedToRevolving() {
        val koin = GlobalContext.get()
        runBlocking {
            koin.get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
            // The home screen makes the card it shows the default one; the select screen loads that card.
            koin.get<SetDefaultCardIdBase>()(SetDefaultCardIdParams("card-0001")).first()
        }
        val args = RevoSelectSelectFragmentArgs("card-0001", false, CardBrand.VISA, CreditCard("C1000001", "card-0001", "CARD", NicosBrand.MUFG), "m-1")
        val select = koin.get<RevoSelectSelectViewModel> { parametersOf(args) }

        select.loadDetails()
        assertTrue(AppStart.idleUntil { select.uiState.value.details.isNotEmpty() })
        val chosen = select.uiState.value.details.first()
        select.update(chosen)
        assertEquals(listOf(chosen.key), select.uiState.value.details.filter { it.isSelected }.map { it.key })

        // The simulate step: the schedule of the chosen amount from the statement's payment month.
        val simulate = koin.get<ZalsaLioViewModel> { parametersOf("card-0001", chosen.price, select.uiState.value.revoSelectSelectModel!!.paymentDate) }
        simulate.loadSimulation()
        assertTrue(AppStart.idleUntil { simulate.uiState.value.items.isNotEmpty() })
        // The two screens draw those rows: the select screen's items, the simulate screen's schedule.
        val screenArgs = arrayOf("cardId" to "card-0001", "isDallaTecAvailable" to false, "cardBrand" to args.cardBrand, "creditCard" to args.creditCard, "measureId" to "m-1")
        assertTrue(drawsRows(RevoSelectSelectFragment().apply { arguments = bundleOf(*screenArgs) }))
        val paymentDate = select.uiState.value.revoSelectSelectModel!!.paymentDate
        assertTrue(drawsRows(RevoSelectSimulateFragment().apply { arguments = bundleOf(*screenArgs, "details" to chosen, "paymentDate" to paymentDate) }))

        val confirm = koin.get<RevoSelectConfirmViewModel> { parametersOf("card-0001", select.uiState.value.selectedDetails!!, "m-1", SavedStateHandle()) }
        assertTrue(AppStart.idleUntil { confirm.state.value.revoSelectConfirmModel != null })
        confirm.execute()
        assertTrue(AppStart.idleUntil { confirm.state.value.isExecuteRevoSelectCompleted })

        select.loadDetails()
        assertTrue(AppStart.idleUntil { select.uiState.value.details.none { it.key == chosen.key } })
        assertFalse(select.uiState.value.isVisibleError)
    }
}
