/*
 * A Parcelable pair of an Int and a String, with parceling written by @Parcelize.
 */
package jp.branovo.cr.core.parcelable

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DallaTecExtract(
    val choka: Int,
    val shiharaibi: String,
) : Parcelable {
    companion object
}
