/*
 * Reacts to one-off confirm UI states: failure states hand their error to the fragment, Content
 * runs the Play in-app review flow and records when it was shown, and Loading dismisses via the
 * view model's navigator.
 */
package app.gift

import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewManagerFactory
import app.creditcard.MireRexExchangeUiState
import app.creditcard.MireRexExchangeViewModel
import app.creditcard.ExchangeGiftFailed
import app.creditcard.LoadMireRexListFailed
import app.creditcard.Loading
import app.creditcard.LogoutFailed
import jp.branovo.cr.MainActivity
import jp.branovo.cr.gift.exchange.confirm.ui.MireRexExchangeConfirmFragment
import java.time.YearMonth
import timber.log.Timber

internal class ReviewRequestCollector(
    private val fragment: MireRexExchangeConfirmFragment,
    private val uiEvents: MireRexExchangeViewModel,
) {

    suspend operator fun invoke(uiState: MireRexExchangeUiState) {
        // States other than those listed are ignored.
        when (uiState) {
            is LoadMireRexListFailed -> fragment.observeState(uiState.errorEntity)
            is ExchangeGiftFailed -> fragment.observeState(uiState.errorEntity)
            is LogoutFailed -> fragment.observeState(uiState.errorEntity)
            MireRexExchangeUiState.Content -> {
                // Any exception in creating the manager, requesting or launching the review,
                // including a detached fragment in requireContext or requireActivity, is caught
                // here and only logged at debug level.
                val result = runCatching {
                    val manager = ReviewManagerFactory.create(fragment.requireContext())
                    val reviewInfo = manager.requestReview()
                    manager.launchReview(fragment.requireActivity(), reviewInfo)
                }

                result.onSuccess {
                    fragment.lazySecondary.value.let {
                        // The external-launch flag is set only when the hosting activity is a
                        // MainActivity.
                        fragment.requireActivity().let { activity ->
                            if (activity is MainActivity) activity.isLaunchingExternal = true
                        }
                        // The review date is stored at month granularity via YearMonth.now().
                        uiEvents.preferenceStorage.setShowReviewDate(YearMonth.now())
                    }
                }

                result.exceptionOrNull()?.let { Timber.d(it) }
            }

            is Loading -> uiEvents.navigator.dismiss()
            else -> Unit
        }
    }
}
