package app.dallatec.register

import androidx.navigation.fragment.findNavController
import org.koin.core.parameter.parametersOf
import jp.branovo.cr.dallatec.register.register.ui.DallaTecRegisterFragment
import kotlin.jvm.internal.Lambda

public class DallaTecRegisterActionLambda(
    public val fragment: DallaTecRegisterFragment,
    public val kind: Int,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        // Kinds 0 to 2 run a side effect and return Unit, while any other kind returns the action
        // built by parametersOf.
        return when (kind) {
            0 -> {
                fragment.findNavController().popBackStack()
                Unit
            }
            1 -> {
                // The model is cleared before popping, so the screen does not keep a stale amount
                // after going back.
                fragment.registerViewModel.stateStore.update { it.copy(dallaTecAmountModel = null) }
                fragment.findNavController().popBackStack()
                Unit
            }
            2 -> {
                fragment.findNavController().navigate(DallaTecRegisterFragmentDirections.actionToDallaTecRegisterGuide())
                Unit
            }
            else -> {
                // Falls back to the measure id passed to the hosting activity
                val measureId = fragment.viewModel.measureId
                    ?: fragment.requireActivity().intent.getStringExtra("EXTRA_MEASURE_ID")
                // The measure id may still be null here when neither the args nor the activity
                // intent provide one.
                parametersOf(fragment.viewModel.creditCard, measureId)
            }
        }
    }
}
