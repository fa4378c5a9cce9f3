/*
 * Runs one of several point-top screen actions, chosen by actionType, when invoked with no
 * arguments. Codes 0 to 2 act only for their effect and return Unit, and any other code returns a
 * Parameters value instead.
 */
package app.pointtop

import app.common2.Defaults
import app.holders2.NavActions
import app.handler.ResultListener
import app.support.FragmentNavigation
import app.support.Parameters
import functions.ZeroArgFunction
import jp.branovo.cr.pup.point.ui.PointTopFragment

class PointTopAction(val fragment: PointTopFragment, val actionType: Int) : ZeroArgFunction {

    override fun invoke(): Any? {
        var returnValue: Any? = Unit
        when (actionType) {
            // Requires the view model's navigator to implement ResultListener, or the cast throws.
            0 -> {
                PointTopFragment.Companion
                (fragment.pointViewModel.navigator as ResultListener).navigate(NavActions.create(Defaults))
            }

            1 -> {
                FragmentNavigation.findController(fragment).popBack()
            }

            2 -> {
                PointTopFragment.Companion
                fragment.pointViewModel.setFirstEntryLoadingFalse()
            }

            else -> {
                // Falls back to the measure id passed to the hosting activity
                returnValue = Parameters.of(
                    fragment.args.sectionType,
                    fragment.args.pageType,
                    fragment.args.measureId ?: fragment.requireActivity().intent.getStringExtra(
                        "EXTRA_MEASURE_ID"
                    )
                )
            }
        }
        // For codes outside 0 to 2 this holds args.measureId, or the intent's EXTRA_MEASURE_ID
        // string when that is null. That string is itself null if the extra is absent.
        return returnValue
    }
}
