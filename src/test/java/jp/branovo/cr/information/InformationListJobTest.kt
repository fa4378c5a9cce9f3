package jp.branovo.cr.information

import android.app.Application
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.repository.RenewalAuthenticationRepository
import auth.entity.CardBrand2
import jp.branovo.cr.AppStart
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.information.ui.InformationListFragment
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
