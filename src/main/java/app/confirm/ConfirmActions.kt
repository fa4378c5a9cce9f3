/*
 * Small callable objects that each hold a RevoSelectConfirmFragment and act on it only when
 * invoked: showing a server error, navigating forward or back, loading confirm info, and building
 * Koin parameters from the fragment's arguments. The navigation and activity lookups need the
 * fragment to be attached at call time.
 */
package app.confirm

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import jp.branovo.cr.R
import jp.branovo.cr.revo.select.confirm.ui.RevoSelectConfirmFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class ConfirmActions(private val fragment: RevoSelectConfirmFragment) : () -> Unit {
    override fun invoke() {
        fragment.confirmViewModel.showServerError()
    }
}

class GoToDetail(private val fragment: RevoSelectConfirmFragment) : () -> Unit {
    override fun invoke() {
        // An action-only direction carries no arguments, so the destination comes entirely from
        // the nav graph entry for this id.
        val detail = ActionOnlyNavDirections(R.id.nav_graph_a_to_d)
        fragment.findNavController().navigate(detail)
    }
}

class GoToHome(private val fragment: RevoSelectConfirmFragment) : () -> Unit {
    override fun invoke() {
        // Pops the current destination off the back stack, returning to whatever destination
        // precedes it.
        fragment.findNavController().popBackStack()
    }
}

class LoadConfirmInfo(private val fragment: RevoSelectConfirmFragment) : () -> Unit {
    override fun invoke() {
        val currentArgs = fragment.fragmentViewModel
        // Only the details field of the held arguments is passed to the load call.
        fragment.confirmViewModel.loadRevoSelectConfirmInfo(currentArgs.details)
    }
}

class FormatArgumentProvider(private val fragment: RevoSelectConfirmFragment) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        val currentArgs = fragment.fragmentViewModel
        // Koin parameters are positional, so consumers depend on this order: card id, details,
        // then measure id. A null measureId falls back to the activity intent extra, and
        // getStringExtra returns null when that extra is absent.
        return parametersOf(
            currentArgs.cardId,
            currentArgs.details,
            currentArgs.measureId ?: fragment.requireActivity().intent.getStringExtra("EXTRA_MEASURE_ID")
        )
    }
}
