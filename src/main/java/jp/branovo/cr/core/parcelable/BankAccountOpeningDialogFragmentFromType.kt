/*
 * Parcelable enum with two origin values; Parcelize generates its parceling code.
 */
package jp.branovo.cr.core.parcelable

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class BankAccountOpeningDialogFragmentFromType : Parcelable {
    PUP_TOP,
    PUP_ENTRY,
}
