/*
 * Describes a navigation to the seamless web destination carrying a card brand, a site code and
 * login info. The arguments getter writes each into a new Bundle under its property name, choosing
 * Parcelable or Serializable by declared class. One unsupported type therefore makes every read
 * throw.
 */
package app.holders2

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.core.parcelable.WebViewLoginInfo
import jp.branovo.cr.core.utils.SiteCd.WebView
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * Data-class equality and hashing cover only the three constructor properties; actionId is fixed
 * for the class.
 */
data class SeamlessWebAction(val cardBrand: NicosBrand, val siteCd: WebView, val webViewLoginInfo: WebViewLoginInfo): NavDirections {
    override val actionId = R.id.action_global_seamless_web
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(NicosBrand::class.java)) {
                result.putParcelable("cardBrand", this.cardBrand as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NicosBrand::class.java)) {
                result.putSerializable("cardBrand", this.cardBrand as Serializable)
            } else {
                throw UnsupportedOperationException(NicosBrand::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The site code is stored under the key siteCd, matching the property rather than the
            // WebViewCd parameter name used in NavActions.
            if (Parcelable::class.java.isAssignableFrom(WebView::class.java)) {
                result.putParcelable("siteCd", this.siteCd as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WebView::class.java)) {
                result.putSerializable("siteCd", this.siteCd as Serializable)
            } else {
                throw UnsupportedOperationException(WebView::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // This type is checked last, so if it fails, the getter throws after partly filling a
            // Bundle that is then discarded.
            if (Parcelable::class.java.isAssignableFrom(WebViewLoginInfo::class.java)) {
                result.putParcelable("webViewLoginInfo", this.webViewLoginInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WebViewLoginInfo::class.java)) {
                result.putSerializable("webViewLoginInfo", this.webViewLoginInfo as Serializable)
            } else {
                throw UnsupportedOperationException(WebViewLoginInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * The printed label is ActionGlobalSeamlessWeb, not the class name, so log lines show that
     * text.
     */
    override fun toString(): String =
        "ActionGlobalSeamlessWeb(cardBrand=$cardBrand, siteCd=$siteCd, webViewLoginInfo=$webViewLoginInfo)"
}
