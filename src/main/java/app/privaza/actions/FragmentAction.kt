/*
 * One function object serves several of the fragment's callbacks, with an id selecting the
 * behaviour. Ids 0, 2 and 3 run navigation or card authentication and return Unit. Id 1, id 4 and
 * every other id return values read from arguments or fields.
 */
package app.privaza.actions

import di.ParametersHolder
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.privaza.ui.PrivaZaInfoFragment
import app.holders2.NavActions

// Shared body of the fragment's parameterless callbacks, selected by id
private class FragmentAction(
    private val root: PrivaZaInfoFragment,
    private val id: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (id) {
            0 -> {
                root.viewModel.navigator.navigate(NavActions.maintenanceAction())
            }

            1 -> {
                // requireArguments throws when the fragment has no arguments; a missing key reads
                // as false.
                return root.requireArguments().getBoolean("isOneTime")
            }

            2 -> {
                root.viewModel.navigator.back()
            }

            3 -> {
                root.viewModel.cardAuth()
            }

            4 -> {
                // Throws IllegalArgumentException with this message when the argument is absent.
                return requireNotNull(
                    root.requireArguments().getParcelable<TellaDorInfo>("tellaDorInfo")
                ) { "tellaDorInfo must not be null" }
            }

            else -> {
                // Packs the info and the one-time flag in that order.
                return ParametersHolder(listOf(root.tellaDorInfo, root.isOneTime))
            }
        }
        return Unit
    }
}
