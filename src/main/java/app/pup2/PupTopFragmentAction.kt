/*
 * Runs one fragment operation chosen by actionType. 0 logs out, 1 navigates by type, 2 opens the
 * update info, and any other value returns parameters built from the fragment's args. When args
 * has no measureId, the EXTRA_MEASURE_ID extra from the activity intent is used instead.
 */
package app.pup2

import app.common2.buildParameters
import app.handler.ErrorDialogNavigator
import jp.branovo.cr.pup.top.ui.PupTopFragment

class PupTopFragmentAction(
    val fragment: PupTopFragment,
    val actionType: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        with(fragment) {
            when (actionType) {
                0 -> (mainViewModel.navigator as ErrorDialogNavigator).navigateToLogout()
                1 -> navigateFromType()
                2 -> mainViewModel.navigateUpdateInfo()
                else -> return buildParameters(
                    args.creditCard,
                    args.cardBrand,
                    args.measureId ?: requireActivity().intent.getStringExtra("EXTRA_MEASURE_ID"),
                    args.option
                )
            }
        }
        // Only the parameter-building branch returns its own result. Branches 0 to 2 return Unit.
        return Unit
    }
}
