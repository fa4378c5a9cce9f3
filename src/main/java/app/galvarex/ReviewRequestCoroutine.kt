/*
 * Requests review info from the Play review API and launches the review flow; any exception from
 * these steps is logged and nothing is stored. On success it flags a MainActivity as launching
 * externally and records the current month.
 */
package app.galvarex

import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewManagerFactory
import java.time.YearMonth
import jp.branovo.cr.MainActivity
import jp.branovo.cr.galvarex.ui.GalvaRexFragment
import app.logging.Logger

suspend fun GalvaRexFragment.reviewRequestCoroutine() {
    runCatching {
        val manager = ReviewManagerFactory.create(requireContext())
        val reviewInfo = manager.requestReview()
        manager.launchReview(requireActivity(), reviewInfo)
    }.onSuccess {
        // Resolves the lazily injected navigator.
        externalLinkNavigator
        val activity = requireActivity()
        if (activity is MainActivity) {
            activity.isLaunchingExternal = true
        }
        // FragmentResultListener compares against this month to skip observing state.
        viewModel.preferenceStorage.setShowReviewDate(YearMonth.now())
    }
        .onFailure { throwable -> Logger.d(throwable) }
}
