/*
 * Opens a URL through an ACTION_VIEW intent.
 */
package app.view

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens [url] outside the app, in whatever activity handles viewing it (the browser).
 */
fun openBrowser(context: Context, url: String) {
    // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an activity, such as the
    // application context.
    context.startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
