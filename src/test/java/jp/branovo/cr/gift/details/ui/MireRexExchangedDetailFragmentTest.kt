/*
 * Tests MireRexExchangedDetailFragment against a Koin graph built inside the test: the view
 * model's module plus single use cases that answer at once on Dispatchers.Unconfined. The fragment
 * is added to a bare FragmentActivity, and the main looper is idled so its load finishes before
 * the ContentScreenBinding is read. The loaded entity's link is then followed through
 * AuthRepository, whose openUrl appends to the opened list that the last assertion checks.
 */
package jp.branovo.cr.gift.details.ui

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.auth.SetAutoLoginBase
import app.common2.AuthRepository
import app.core.UseCaseParameters
import app.databinding.ContentScreenBinding
import app.error.ErrorHandler
import app.navigation.Navigator
import app.security.GetDefaultCardIdBase
import gift.renewal.GetRenewalMireRexDetailUseCase
import gift.renewal.UpdateMireRexUrlUseCase
import jp.branovo.cr.views.error.ErrorDialogType
import kotlinx.coroutines.Dispatchers
import navigation.GiftDetailDismisser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import renewal.mirerex.MireRexEntityType
import renewal.mirerex.RenewalMireRexDescriptionEntity
import renewal.mirerex.RenewalMireRexDetailEntity
import renewal.mirerex.RenewalMireRexDetailInfoEntity
import renewal.mirerex.RenewalMireRexExchangeableDeadlineEntity

// An exchanged gift's detail: the gift of the default card is loaded and shown, and "use gift"
// opens its URL. Koin holds the view model's own definition (LoanDetailsModule) over local use cases.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MireRexExchangedDetailFragmentTest {

    /**
     * One handler shared by every use case below; it overrides nothing, so only the interface's
     * defaults apply.
     */
    private val errorHandler = object : ErrorHandler {}
    /**
     * URLs passed to openUrl, in call order; one click must add exactly one.
     */
    private val opened = mutableListOf<String>()

    @After
    fun tearDown() {
        // Koin refuses to start while another instance is running, so the graph started inside the
        // test is stopped after each test.
        stopKoin()
    }

    @Test
    fun theExchangedGiftIsShownAndItsUrlOpens() {
        startKoin {
            modules(module {
                // Registers LoanDetailsModule's definitions in this module, next to the singles
                // below.
                app.loan.di.LoanDetailsModule.instance(this)
                single<GetDefaultCardIdBase> {
                    object : GetDefaultCardIdBase(Dispatchers.Unconfined, errorHandler) {
                        /**
                         * Returns card-1 on every call, the card id the detail load must then be
                         * asked with.
                         */
                        override suspend fun execute(parameters: UseCaseParameters): Any? = "card-1"
                    }
                }
                single<GetRenewalMireRexDetailUseCase> {
                    object : GetRenewalMireRexDetailUseCase(Dispatchers.Unconfined, errorHandler) {
                        override suspend fun execute(parameters: UseCaseParameters): Any? {
                            // The load must be asked with the default card id and the fragment's
                            // giftDetailId argument, d1, compared as an UpdateMireRexUrlUseCase
                            // value.
                            assertEquals(UpdateMireRexUrlUseCase("card-1", "d1"), parameters)
                            // A URL-type entity with a link: the assertions below expect the
                            // action button to be shown and this link to be opened.
                            return RenewalMireRexDetailEntity(
                                RenewalMireRexDetailInfoEntity("d1", "https://img.example/1.png", "Gift 1", 500,
                                    RenewalMireRexExchangeableDeadlineEntity("2026-01-10", "2026-07-31")),
                                MireRexEntityType.URL,
                                "https://gift.example/d1",
                                RenewalMireRexDescriptionEntity("summary", "how to use", "explanation"),
                            )
                        }
                    }
                }
                // Bound so it resolves; execute returns Unit and does nothing else.
                single<SetAutoLoginBase> {
                    object : SetAutoLoginBase(Dispatchers.Unconfined, errorHandler) {
                        override suspend fun execute(parameters: UseCaseParameters): Any? = Unit
                    }
                }
                // Navigator is a GiftDetailDismisser whose methods all do nothing, so no dismissal
                // or error dialog changes the screen under test.
                single<Navigator> {
                    object : GiftDetailDismisser {
                        override fun dismiss() {}
                        override fun dismiss(type: ErrorDialogType) {}
                        override fun showError(type: ErrorDialogType) {}
                        override fun close() {}
                        override fun dismissLoading() {}
                    }
                }
                single<AuthRepository> {
                    object : AuthRepository {
                        override fun openPlayStore(fragment: Fragment) {}
                        /**
                         * Only openUrl records anything; openPlayStore stays a no-op.
                         */
                        override fun openUrl(fragment: Fragment, url: String) { opened += url }
                    }
                }
            })
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MireRexExchangedDetailFragment().apply {
            arguments = bundleOf("giftDetailId" to "d1", "fromType" to MireRexExchangedDetailFragmentFromType.GIFT_HISTORY)
        }
        // commitNow attaches the fragment and creates its view synchronously.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs the queued main-looper tasks so the view model's result is bound before the binding
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        val binding = DataBindingUtil.getBinding<ContentScreenBinding>(fragment.requireView())!!

        assertEquals("Gift 1", binding.titleText.text.toString())
        assertEquals(View.VISIBLE, binding.actionButton.visibility)
        // A visible action button and a hidden error view show that the load succeeded.
        assertEquals(View.GONE, binding.errorView.visibility)
        binding.actionButton.performClick()
        // The click's work may be posted to the looper, so it is idled again before the check.
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one entry, the entity's link, shows the click opened it once through
        // AuthRepository.
        assertEquals(listOf("https://gift.example/d1"), opened)
    }
}
