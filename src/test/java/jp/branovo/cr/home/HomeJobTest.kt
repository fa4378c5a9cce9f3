package jp.branovo.cr.home

import android.app.Application
import android.content.Context
import app.nicos.storage.SharedPrefsStore
import jp.branovo.cr.interimModules
import androidx.fragment.app.FragmentActivity
import androidx.navigation.ActionOnlyNavDirections
import androidx.viewpager2.widget.ViewPager2
import app.card.ui.CardItemViewHolder
import app.card.ui.InvoiceCardItem
import app.repository.RenewalAuthenticationRepository
import auth.entity.CardBrand2
import common.findMainNavController
import jp.branovo.cr.AppStart
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import jp.branovo.cr.top.top.home.ui.HomeFragment
import jp.branovo.cr.top.top.ui.TopFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import request.EventBusPoster
import request.RequestHelper

// The home job from the shared start: the data file's member logs in, the app opens the top screen,
// and its home tab (HomeFragment over HomeViewModel) shows the member's cards from the stand-in
// server.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeJobTest {

    @Before
    fun setUp() {
        val application = RuntimeEnvironment.getApplication()
        val baseUrl = AppStart.start(application)
        // The home's modules and the use cases of its loads (app/di4), which the interim start does
        // not load yet; then the interim stand-ins again over app/di4's versions of the same types.
        loadKoinModules(listOf(app.di.di, module { app.di3.AppModule.INSTANCE(this); app.di4.AppModule(this); app.home.di.HomeModule(this) }))
        loadKoinModules(interimModules(AppStart.reviewSettings(baseUrl), SharedPrefsStore(application.getSharedPreferences("settings", Context.MODE_PRIVATE))))
    }

    @After
    fun tearDown() {
        AppStart.stop()
    }

    @Test
    fun theHomeShowsTheMembersCards() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
        EventBusPoster.navigate(RequestHelper.navController!!, ActionOnlyNavDirections(R.id.action_global_top))

        fun cards(): List<String>? = (home(activity)?.view?.findViewById<ViewPager2>(R.id.view_pager_3)?.adapter as? CardItemViewHolder)
            ?.let { adapter -> (0 until adapter.itemCount).map { (adapter.getItem(it) as InvoiceCardItem).card.cardId } }
        assertTrue(AppStart.idleUntil { cards()?.size == 2 })
        assertEquals(listOf("card-0001", "card-0002"), cards())
    }

    private fun home(activity: FragmentActivity): HomeFragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment as? TopFragment)
            ?.childFragmentManager?.fragments?.filterIsInstance<HomeFragment>()?.firstOrNull()
}
