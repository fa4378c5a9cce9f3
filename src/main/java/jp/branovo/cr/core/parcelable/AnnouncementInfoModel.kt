/*
 * Parcelable holder for an optional announcement, which defaults to null so it can be built empty.
 */
package jp.branovo.cr.core.parcelable

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AnnouncementInfoModel(
    val announcementInfo: AnnouncementModel? = null,
) : Parcelable {

    companion object
}
