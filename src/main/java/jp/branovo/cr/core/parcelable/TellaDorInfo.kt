/*
 * A Parcelable bundle of a CreditCard, siteCd and CID, with optional shopId and measureId;
 * @Parcelize needs each field type to be parcelable.
 */
package jp.branovo.cr.core.parcelable

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import app.common2.ParcelableBase

@Keep
@Parcelize
data class TellaDorInfo(
    val creditCard: CreditCard,
    val siteCd: ParcelableBase,
    val cid: CID,
    val shopId: Int? = null,
    val measureId: String? = null,
) : Parcelable {
    companion object {
        /**
         * These are Bundle key strings, each equal to its own constant name.
         */
        const val BUNDLE_KEY_SEAMLESS_LOGIN_INFO = "BUNDLE_KEY_SEAMLESS_LOGIN_INFO"
        const val BUNDLE_KEY_SEAMLESS_URL = "BUNDLE_KEY_SEAMLESS_URL"
        const val BUNDLE_KEY_SEAMLESS_WEB_LOGIN = "BUNDLE_KEY_SEAMLESS_WEB_LOGIN"
    }
}
