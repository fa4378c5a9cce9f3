/*
 * Parcelable title, message and link, each nullable and null by default.
 */
package jp.branovo.cr.pup.top.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class VelleRixDetailModel(
    val title: String? = null,
    val message: String? = null,
    val linkUrl: String? = null
) : Parcelable {
    companion object
}
