/*
 * Bundles the six values a confirmation step starts from, two of them nullable. Equality, hashing
 * and copy come from the data class, while toString is overridden to print every property under a
 * fixed label.
 */
package app.payment.flow

import jp.branovo.cr.appdesplitrevo.select.model.PaymentMethodModel
import jp.branovo.cr.split.select.model.SplitTimesModel

internal data class ConfirmInitData(
    val cardId: String,
    val measureId: String?,
    val yearMonth: String,
    val desiredChangeAmount: Int,
    val paymentMethod: PaymentMethodModel,
    val splitCount: SplitTimesModel?,
) {
    override fun toString(): String {
        return "AppDeQuareVelConfirmViewModelInitData(cardId=$cardId, measureId=$measureId, yearMonth=$yearMonth" +
                ", desiredChangeAmount=$desiredChangeAmount, paymentMethod=$paymentMethod, splitCount=$splitCount)"
    }
}
