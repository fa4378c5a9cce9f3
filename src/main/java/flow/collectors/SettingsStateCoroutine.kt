/*
 * Logs a screen view for SettingsFragment through the fragment's analytics.
 */
package flow.collectors

import jp.branovo.cr.top.settings.ui.SettingsFragment

suspend fun settingsStateCoroutine(fragment: SettingsFragment) {
    fragment.analytics().logScreenView(SettingsFragment::class)
}
