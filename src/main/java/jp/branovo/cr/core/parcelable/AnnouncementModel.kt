/*
 * Parcelable announcement data: title, contents and redirectUrl are required, while the
 * maintenance period and note default to null.
 */
package jp.branovo.cr.core.parcelable

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AnnouncementModel(
    val title: String,
    val contents: String,
    val maintenancePeriod: String? = null,
    val note: String? = null,
    val redirectUrl: String,
) : Parcelable {

    companion object
}
