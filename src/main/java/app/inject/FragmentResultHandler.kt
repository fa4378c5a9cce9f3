/*
 * Dispatches a fragment result to one callback: resultKind, fixed at construction, picks which
 * bundle entry is read and cast, and the key argument is ignored. Kind 0 casts non-nullably, so a
 * missing card throws; the other kinds cast nullably and skip the callback when their entry is
 * absent.
 */
package app.inject

import android.os.Bundle
import functions.OneArgFunction

import jp.branovo.cr.common.ui.DetailsSortMenu
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel
import jp.branovo.cr.split.select.model.SplitTimesModel

// resultKind selects which bundle entry is read and passed to the callback
class FragmentResultHandler(
    private val resultKind: Int,
    private val callback: OneArgFunction,
) :
    (String, Bundle) -> Unit {

    override fun invoke(key: String, bundle: Bundle) {
        when (resultKind) {
            0 -> {
                val card = bundle.get("BUNDLE_KEY_UNAUTHORIZED_CARD") as CreditCard
                callback.invoke(card)
            }

            1 -> {
                val splitTimesModel = bundle.get("BUNDLE_KEY_SPLIT_TIMES_MODEL") as SplitTimesModel?
                splitTimesModel?.let(callback::invoke)
            }

            2 -> {
                val result = bundle.get("BUNDLE_KEY_SORT_MENU") as DetailsSortMenu?
                result?.let(callback::invoke)
            }

            else -> {
                // Every resultKind other than 0, 1 and 2, negatives included, lands here.
                val result = bundle.get("BUNDLE_KEY_RAKU_PAY_AMOUNT_MODEL") as DallaTecAmountModel?
                result?.let(callback::invoke)
            }
        }
    }
}
