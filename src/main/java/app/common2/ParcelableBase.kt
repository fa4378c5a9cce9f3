package app.common2

import android.os.Parcelable

/**
 * Base of the site codes (jp.branovo.cr.core.utils.SiteCd's Browser and WebView classes).
 */
abstract class ParcelableBase : Parcelable
