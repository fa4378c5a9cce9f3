package jp.branovo.cr.core.parcelable

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelable with no defaults, so all three strings must be supplied.
 */
@Keep
@Parcelize
data class WebViewLoginInfo(
    val id: String,
    val password: String,
    val birthDay: String,
) : Parcelable {
    companion object
}
