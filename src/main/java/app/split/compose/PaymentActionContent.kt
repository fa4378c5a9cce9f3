/*
 * A callback that calls PaymentActionButton again with its stored arguments and the caller's
 * composer.
 */
package app.split.compose

import F.D_2
import F.K_2
import Q.o
import app.logging.nop.PaymentActionButton

// Recomposition callback that re-invokes PaymentActionButton with the captured arguments.
class SplitMethodListContent(
    private val onClick: () -> Unit,
    private val modifier: o,
    private val enabled: Boolean,
    private val text: String,
    private val action: CardBrandAction,
    private val changed: Int,
    private val defaults: Int
) : (D_2, Int) -> Unit {
    override fun invoke(composer: D_2, force: Int) {
        // Bit 0 is set on changed, so 4 becomes 5. The defaults value is passed through unchanged.
        PaymentActionButton(onClick, modifier, enabled, text, action, composer, K_2.x(changed or 1), defaults)
    }
}
