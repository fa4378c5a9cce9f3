/*
 * A four-constant Parcelable enum; @Keep stops shrinking from renaming or removing its constants.
 */
package jp.branovo.cr.core.parcelable

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class MireRexLineupFragmentFromType : Parcelable {
    TOP,
    DIGITAL_GIFT_HISTORY,
    POINT_TOP,
    FROM_DEPOSIT_LIMIT_DALLATEC,
}
