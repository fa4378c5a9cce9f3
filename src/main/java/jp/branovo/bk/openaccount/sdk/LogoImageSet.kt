/*
 * A plain holder whose addresses and size are fixed at construction, while the image bytes are
 * filled in afterwards.
 */
package jp.branovo.bk.openaccount.sdk

import android.util.Size
import java.net.URL

/**
 * The partner logo shown on the progress screen: its light and dark image addresses, its size in
 * dp, and the downloaded bytes of each variant once fetched (null until then).
 */
class LogoImageSet(val urlLight: URL, val urlDark: URL, val size: Size) {
    /**
     * Mutable and nullable so each variant can be stored once its download finishes; both start
     * null.
     */
    var dataLight: ByteArray? = null
    var dataDark: ByteArray? = null
}
