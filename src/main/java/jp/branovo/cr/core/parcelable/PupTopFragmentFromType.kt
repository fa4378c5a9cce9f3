/*
 * A three-constant enum made Parcelable by @Parcelize and kept from shrinking by @Keep.
 */
package jp.branovo.cr.core.parcelable

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class PupTopFragmentFromType : Parcelable {
    TOP,
    POINT_TOP,
    INFORMATION
}
