/*
 * Wraps one of several actions on a RenleLixAgreementFragment as a Function0, chosen by kind.
 * Kinds 0 and 1 both pop the fragment's back stack and return Unit. Any other kind returns Koin
 * parameters built from the fragment's navigation args.
 */
package app.flow

import org.koin.core.parameter.parametersOf
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import jp.branovo.cr.pup.entry.agreement.ui.RenleLixAgreementFragment

class AgreementActionProvider(
    val fragment: RenleLixAgreementFragment,
    val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        val unit = Unit
        when (kind) {
            0 -> {
                findNavController(fragment).popBackStack()
                return unit
            }
            1 -> {
                findNavController(fragment).popBackStack()
                return unit
            }
            else -> {
                val creditCard = fragment.args.creditCard
                val cardBrand = fragment.args.cardBrand
                // Falls back to the measure id passed to the hosting activity
                val measureId = fragment.args.measureId
                    ?: fragment.requireActivity().intent.getStringExtra("EXTRA_MEASURE_ID")
                // The parameters are positional in the order creditCard, cardBrand, measureId,
                // fromType, so a definition reading them by index depends on this order.
                return parametersOf(
                    creditCard,
                    cardBrand,
                    measureId,
                    fragment.args.fromType
                )
            }
        }
    }
}
