/*
 * Runs one of several confirm-screen actions on the fragment, chosen by kind when invoked; kinds 0
 * to 3 act and return Unit, any other kind returns Koin parameters instead.
 */
package app.oblalor

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import jp.branovo.cr.cashing.confirm.ui.OblaLorFragment
import org.koin.core.parameter.parametersOf

class ConfirmActionLambda(private val fragment: OblaLorFragment, private val kind: Int) : () -> Any? {

    private fun showServerError(fragment1: OblaLorFragment) {
        fragment1.cashingViewModel.errorDialogNavigator.showServerError()
    }

    private fun navigateToAction(fragment1: OblaLorFragment) {
        // Action id from the navigation graph.
        fragment1.findNavController().navigate(ActionOnlyNavDirections(2131296382))
    }

    private fun navigateUp(fragment1: OblaLorFragment) {
        fragment1.findNavController().navigateUp()
    }

    private fun applyCashing(fragment1: OblaLorFragment) {
        fragment1.cashingViewModel.applyCashing()
    }

    /**
     * For any kind above 3 or below 0, the measure id comes from args, else from the activity
     * intent extra, which may still be null.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> showServerError(fragment)
        1 -> navigateToAction(fragment)
        2 -> navigateUp(fragment)
        3 -> applyCashing(fragment)
        else -> parametersOf(
            fragment.args.cardId,
            fragment.args.measureId ?: fragment.requireActivity().intent.getStringExtra("EXTRA_MEASURE_ID"),
        )
    }
}
