package jp.branovo.cr.login.pushnotification.ui

import androidx.fragment.app.Fragment
import app.common2.Analytics
import jp.branovo.cr.R
import org.koin.android.ext.android.inject

/**
 * プッシュ通知許可画面: the members that app.push.ui's coroutines use.
 */
class PushNotificationFragment : Fragment(R.layout.fragment_push_notification) {

    val analytics: Analytics by inject()
}
