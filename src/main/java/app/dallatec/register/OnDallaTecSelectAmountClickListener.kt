/*
 * Being a fun interface with an operator invoke, it accepts a lambda and is called as
 * listener(model).
 */
package app.dallatec.register

import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel

/**
 * Told of the amount that the user tapped in the amount selection sheet.
 */
fun interface OnDallaTecSelectAmountClickListener {
    operator fun invoke(model: DallaTecAmountModel)
}
