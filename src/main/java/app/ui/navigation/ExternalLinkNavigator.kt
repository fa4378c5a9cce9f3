/*
 * Opens the Play Store page or any given URL outside the app. Before it opens anything, it stores
 * the current time in MainActivity's pausedAt. openPlayStore sends the intent to the store app's
 * package and falls back to the browser when no activity can handle it.
 */
package app.ui.navigation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.common2.AuthRepository
import app.logging.Logger
import app.view.openBrowser
import java.time.OffsetDateTime
import jp.branovo.cr.MainActivity

class ExternalLinkNavigator : AuthRepository {

    /**
     * 外部ブラウザやストアを開く際に、MainActivityに遷移時刻を渡す
     * 現在の時間をpausedAtに格納する
     * @param fragment 画面遷移をするFragment
     */
    fun recordVisitTime(fragment: Fragment) {
        ((fragment.requireActivity() as? MainActivity)?.apply {
            // Nothing is recorded when the host activity is not a MainActivity, and
            // requireActivity throws if the fragment is not attached.
            pausedAt = OffsetDateTime.now()
        })
    }

    /**
     * アプリのアップデート画面を表示
     * @param fragment 画面遷移をするFragment
     */
    override fun openPlayStore(fragment: Fragment) {
        recordVisitTime(fragment)
        fragment.requireContext().also { context ->
            val url = "https://play.google.com/store/apps/details?id=${context.applicationContext.packageName}"
            try {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW).apply {
                        setData(Uri.parse(url))
                        // Setting the package means only the store app can receive the intent;
                        // when the store app is missing, ActivityNotFoundException is thrown and
                        // caught below.
                        setPackage("com.android.vending")
                        setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                        )
                    }
                )
            } catch (exception: ActivityNotFoundException) {
                Logger.error(exception)
                // Without the store app, the same details URL is opened in the browser instead.
                openBrowser(context, url)
            }
        }
    }

    /**
     * @param fragment 画面遷移をするFragment
     * @param url 遷移先のURL
     */
    override fun openUrl(fragment: Fragment, url: String) {
        // The time is recorded before the browser opens, in the same way as for the store.
        recordVisitTime(fragment)
        fragment.requireContext().also { context ->
            openBrowser(context, url)
        }
    }
}
