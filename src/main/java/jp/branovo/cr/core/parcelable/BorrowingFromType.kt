/*
 * Parcelable enum with two origin values, parceled by generated Parcelize code.
 */
package jp.branovo.cr.core.parcelable

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class BorrowingFromType : Parcelable {

    INFORMATION,

    OTHER,
}
