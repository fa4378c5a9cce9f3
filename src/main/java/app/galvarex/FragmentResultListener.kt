/*
 * Handles a fragment result by reloading cards; the request key and bundle are not read. With
 * order 0 it also starts observing state unless the stored review month is the current month.
 */
package app.galvarex

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import jp.branovo.cr.galvarex.ui.GalvaRexFragment
import kotlinx.coroutines.launch

class FragmentResultListener(
    private val fragment: GalvaRexFragment,
    private val order: Int,
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, res: Bundle) {
        when (order) {
            0 -> {
                fragment.viewModel.loadCards()
                val viewModel = fragment.viewModel
                val cal = YearMonth.now()
                val internal = viewModel.preferenceStorage.showReviewDate
                // A stored month equal to the current one gives 0, so nothing is launched; a month
                // one earlier gives 1, and observation starts.
                if (internal == null || ChronoUnit.MONTHS.between(internal, cal) != 0L)
                    viewModel.viewModelScope.launch { viewModel.observeState() }
            }

            else -> fragment.viewModel.loadCards()
        }
    }
}
