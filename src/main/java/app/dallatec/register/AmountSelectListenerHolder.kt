/*
 * Groupie adapter that also exposes an amount-click listener to whoever holds it.
 */
package app.dallatec.register

import com.xwray.groupie.GroupieAdapter

class AmountSelectListenerHolder(val onDallaTecSelectAmountClickListener: OnDallaTecSelectAmountClickListener) : GroupieAdapter()
