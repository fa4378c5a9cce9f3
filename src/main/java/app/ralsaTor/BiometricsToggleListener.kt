package app.ralsaTor

import android.view.View
import app.model.CardUsageStatus
import jp.branovo.cr.login.ralsator.ui.RalsaTorFragment

/**
 * Click handler for the biometrics choice: status 0 turns biometrics on, any other value turns it off.
 */
class BiometricsToggleListener(
    private val fragment : RalsaTorFragment,
    private val status : Int
) : (View) -> Unit{

    /**
     * Each click saves the fixed status given at construction, not one read from the view.
     */
    override fun invoke(view: View) {
        // Only 0 means IN_USE; every other value, negative ones included, saves NOT_USED.
        if (status == 0) {
            fragment.viewModel.setUseBiometrics(CardUsageStatus.IN_USE)
        }
        else{
            fragment.viewModel.setUseBiometrics(CardUsageStatus.NOT_USED)
        }
    }

}
