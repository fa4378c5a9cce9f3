/*
 * toModal builds a new Bundle on each call, so callers may change what it returns.
 */
package jp.branovo.cr.privaza.ui

import android.os.Bundle
import androidx.core.os.bundleOf

/** The seamless-info screen's cancel result: its entries mark the result bundle as a cancel. */
class CancelResultModel {
    fun toModal(): Bundle = bundleOf("BUNDLE_KEY_SEAMLESS_CANCEL" to true)
}
