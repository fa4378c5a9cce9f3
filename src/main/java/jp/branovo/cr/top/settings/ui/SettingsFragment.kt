package jp.branovo.cr.top.settings.ui

import androidx.fragment.app.Fragment
import app.common2.Analytics
import app.notify.SettingsViewModel
import app.ui.navigation.ExternalLinkNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

/**
 * 設定画面 (a tab of the top screen): the members that flow.collectors' handlers and callbacks
 * use.
 */
class SettingsFragment : Fragment() {

    @get:JvmName("getViewModel")
    internal val viewModel: SettingsViewModel by koinViewModel()

    private val analytics: Analytics by inject()

    val externalLinkNavigator: ExternalLinkNavigator by inject()

    internal fun viewModel(): SettingsViewModel = viewModel

    fun analytics(): Analytics = analytics
}
