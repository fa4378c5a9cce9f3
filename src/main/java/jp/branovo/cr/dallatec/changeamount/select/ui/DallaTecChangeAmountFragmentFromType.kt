/*
 * Parcelable enum naming the entry point that opened the change-amount screen, used there for
 * toolbar setup and view model creation.
 */
package jp.branovo.cr.dallatec.changeamount.select.ui

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class DallaTecChangeAmountFragmentFromType : Parcelable {
    TOP,
    CHANGE_PAYMENT,
    PUP_TOP,
    INFORMATION,
    INFORMATION_BY_CHANGE_PAYMENT,
}
