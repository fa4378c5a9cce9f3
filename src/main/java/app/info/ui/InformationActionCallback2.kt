package app.info.ui

import app.common2.buildParameters
import app.common2.findNavController
import jp.branovo.cr.information.ui.InformationListFragment
import za.v

class InformationActionCallback2(
    private val fragment: InformationListFragment,
    private val variant: Int,
) : () -> Any? {
    /**
     * Variants 0 to 2 run a side effect and return Unit; any other variant returns the built
     * parameters instead.
     */
    override fun invoke(): Any? {
        return when (variant) {
            0 -> {
                fragment.cardViewModel.navigator.navigateFromInformationList()
                Unit
            }

            1 -> {
                fragment.cardViewModel.startSeamlessLoading()
                Unit
            }

            2 -> {
                // Pops the fragment's own back stack entry rather than navigating forward.
                findNavController(fragment).popBackStack()
                Unit
            }

            else -> buildParameters(v(fragment.args.creditCards), fragment.args.currentCreditCard)
        }
    }
}
