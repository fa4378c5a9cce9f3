/*
 * A Parcelable holder of three strings named dc, mufg and nicos, with its parceling generated by
 * @Parcelize.
 */
package jp.branovo.cr.core.parcelable

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MaintenanceLinks(
    val dc: String,
    val mufg: String,
    val nicos: String,
) : Parcelable {
    companion object
}
