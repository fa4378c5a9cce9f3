package jp.branovo.cr.top.campaign

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.repository.RenewalAuthenticationRepository
import auth.entity.CardBrand2
import jp.branovo.cr.AppStart
import jp.branovo.cr.R
import jp.branovo.cr.top.campaign.ui.CampaignListFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The campaign list (CampaignListFragment over app.cardlist.CampaignViewModel) as the top screen
// hosts it, against the stand-in server: a page for the member's card with that card's campaigns.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CampaignListJobTest {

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
    fun theListShowsTheCardsCampaigns() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val host = CampaignHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()

        fun list(): CampaignListFragment? =
            host.childFragmentManager.fragments.filterIsInstance<CampaignListFragment>().firstOrNull()
        // The MUFG member's campaign is listed on the first card's page; the one for DC cards alone is not.
        assertTrue(AppStart.idleUntil { AppStart.visibleTexts(activity).contains("ショッピング利用でポイント還元") })
        assertFalse(AppStart.visibleTexts(activity).contains("DCカード会員限定プレゼント"))
        val state = list()!!.viewModel.viewState.value
        assertEquals(listOf("card-0001", "card-0002"), state.tabs.map { it.cardId })
        assertTrue(state.isIdle)
    }
}

/** The top screen's place for the campaign tab: CampaignListFragment in a container. */
class CampaignHostFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        childFragmentManager.beginTransaction().add(view.id, CampaignListFragment()).commit()
    }
}
