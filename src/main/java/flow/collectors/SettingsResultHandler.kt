/*
 * Handles the result of a settings dialog or screen, choosing how by a fixed index. For indices 0
 * to 2 the result must be a Boolean, and only false acts: it turns off passcode use, retries, or
 * turns off the login type. Any other index reads the result as the tag of a confirmed dialog and
 * runs that dialog's follow-up.
 */
package flow.collectors

import android.content.Intent
import android.provider.Settings
import jp.branovo.cr.top.settings.ui.SettingsFragment

class SettingsResultHandler(
    private val fragment: SettingsFragment,
    private val index: Int,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        fragment.apply {
            when (index) {
                0 -> {
                    // A true result leaves the apply block, so nothing else runs.
                    if (result as Boolean) return@apply
                    viewModel().setUsePassCode(false)
                }

                1 -> {
                    if (result as Boolean) return@apply
                    viewModel().retry()
                }

                2 -> {
                    if (result as Boolean) return@apply
                    viewModel().setLoginType(false)
                }

                else -> {
                    // A null or non-String result makes this cast throw, and a tag not listed here
                    // does nothing.
                    when (result as String) {
                        "TAG_SETTING_NOTIFICATION" -> {
                            // The visit time is recorded before the app is left for the system
                            // screen.
                            externalLinkNavigator.recordVisitTime(this@apply)
                            // 通知の設定のアプリ選択
                            val context = requireContext()
                            val intent = Intent()
                                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                                .apply {
                                    // The package extra makes the system open the notification
                                    // settings of this app only.
                                    action = "android.settings.APP_NOTIFICATION_SETTINGS"
                                    putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                                }
                            context.startActivity(intent, null)
                        }

                        "TAG_SETTING_LOGOUT" -> {
                            // ログアウト
                            viewModel().refresh(isTerminated = false)
                        }

                        "TAG_SETTING_DELETE_USER_DATA" -> viewModel().syncToken()

                        "TAG_SETTING_BIOMETRIC" -> {
                            externalLinkNavigator.recordVisitTime(this@apply)
                            val context = requireContext()
                            val intent = Intent()
                                .setAction(Settings.ACTION_SECURITY_SETTINGS)
                                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent, null)
                        }
                    }
                }
            }
        }
    }
}
