/*
 * Holds the analytics, the view model and a permission launcher that the push-permission
 * coroutines reach through this fragment, and wires no views itself.
 */
package jp.branovo.cr.login.pushnotification.ui

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.common2.Analytics
import jp.branovo.cr.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * プッシュ通知許可画面: the members that app.push.ui's coroutines use.
 */
class PushNotificationFragment : Fragment(R.layout.fragment_push_notification) {

    val analytics: Analytics by inject()

    /**
     * Built by Koin's viewModel delegate on first access and kept across configuration changes.
     */
    val viewModel: PushNotificationViewModel by viewModel()

    /** Asks for the notification permission; the setting is saved after the request either way (FragmentCallbackLambda 9). */
    val activityResultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {}
}
