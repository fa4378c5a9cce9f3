/*
 * Packs the arguments for one of three composables into a single reusable callback. The invoke
 * method reruns the chosen composable with those arguments. The composer comes from the caller,
 * and the stored changed value is passed on with bit 0 set. Every field is read as Any or
 * Serializable and cast back in invoke. So the field layout each constructor writes must match the
 * casts in that branch.
 */
package app.split.compose

import F.D_2
import F.K_2
import Q.o
import app.gift.exchange.GiftLineupActionHandler
import app.logging.nop.ActionButton
import app.logging.nop.OutlinedActionButton
import app.maintenance.presentation.MaintenanceViewModel
import app.navigation.BaseScreen
import app.dallatec.agreement.SwitchLambda
import java.io.Serializable

// Recomposition callback shared by ActionButton (0), OutlinedActionButton (1) and BaseScreen (other).
class PaymentInputScreenCallback2 private constructor(
    private val variant: Int,
    private val first: Any,
    private val second: Any,
    private val flag: Boolean,
    private val extra: Serializable,
    private val changed: Int
) : (D_2, Int) -> Unit {

    /**
     * The caller's variant selects the button: 0 gives ActionButton and 1 gives
     * OutlinedActionButton. Here second holds the modifier and extra holds the label.
     */
    constructor(onClick: () -> Unit, modifier: o, enabled: Boolean, text: String, changed: Int, variant: Int) :
        this(variant, onClick, modifier, enabled, text, changed)

    /**
     * Always uses variant 2. Note the storage: switchLambda goes into second and handler into
     * extra, which is the layout the BaseScreen branch casts back.
     */
    constructor(viewModel: MaintenanceViewModel, flag: Boolean, switchLambda: SwitchLambda, handler: GiftLineupActionHandler, changed: Int) :
        this(2, viewModel, switchLambda, flag, handler, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: D_2, force: Int) {
        when (variant) {
            0 -> {
                // changed or 1 sets bit 0. For example, 6 becomes 7, and 7 stays 7.
                ActionButton(first as () -> Unit, second as o, flag, extra as String, composer, K_2.x(changed or 1))
            }
            1 -> {
                OutlinedActionButton(first as () -> Unit, second as o, flag, extra as String, composer, K_2.x(changed or 1))
            }
            else -> {
                BaseScreen(first as MaintenanceViewModel, flag, second as SwitchLambda, extra as GiftLineupActionHandler, composer, K_2.x(changed or 1))
            }
        }
    }
}
