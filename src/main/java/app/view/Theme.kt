package app.view

import android.content.Context
import android.content.res.Configuration

/**
 * True while the context's configuration is in night mode (the dark theme).
 */
fun Context.isDarkTheme(): Boolean =
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
