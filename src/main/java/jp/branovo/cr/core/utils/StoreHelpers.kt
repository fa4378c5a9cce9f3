package jp.branovo.cr.core.utils

import android.content.Context
import app.view.openBrowser

/**
 * Opens the app's store page (the update that a require-update error asks for) with ACTION_VIEW.
 */
fun Context.goActionVIEW() {
    openBrowser(this, "https://play.google.com/store/apps/details?id=${applicationContext.packageName}")
}
