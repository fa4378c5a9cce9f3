package jp.branovo.cr.core.parcelable

import android.os.Parcelable
import androidx.annotation.Keep
import auth.entity.WebTellaDorEntity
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
    companion object {
        /** The web seamless-login info as the web view login takes it. */
        fun fromEntity(entity: WebTellaDorEntity) = WebViewLoginInfo(entity.webId, entity.password, entity.birthDay)
    }
}
