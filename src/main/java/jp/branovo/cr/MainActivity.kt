/*
 * Hosts the main navigation and passes incoming links and push-notification intents to
 * MainViewModel. onCreate sets up the shared nav controller, the autofill callback and handlers
 * for the first intent, and onDestroy undoes the first two. Public flags set between pause and
 * resume decide in onResume whether authState becomes true, and onResume then clears them.
 * onNewIntent runs the same handlers for later intents.
 */
package jp.branovo.cr

import android.content.Intent
import android.os.Bundle
import android.view.autofill.AutofillManager
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import base.CardShootActivity
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import app.common2.AuthRepository
import app.common2.SessionExpiredEvent
import common.collectOnLifecycle
import common.findMainNavController
import app.analytics.CustomUrlEntry
import app.analytics.CustomUrlEvent
import app.home.MainViewModel
import app.settings.SettingsManager
import home.PostCheckContext
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import request.RequestHelper
import java.time.OffsetDateTime

class MainActivity : CardShootActivity() {

    private val viewModel: MainViewModel by viewModel()

    // region delegate

    private val settingsLazy: SettingsManager by inject()

    private val repository: AuthRepository by inject()

    // runtime
    private val connectivityListener = NavController.OnDestinationChangedListener { _, _, _ -> }

    private val reloadListener = NavController.OnDestinationChangedListener { _, _, _ -> }

    /**
     * Saved and restored across recreation; when true, it also stops onStop from sending the
     * relaunch broadcast.
     */
    var isShowingMt = false

    var isPendingReload = false

    /**
     * Null counts as paused long ago, so on its own it does not keep authState from becoming true.
     */
    var pausedAt: OffsetDateTime? = null

    var isLaunchingExternal = false

    /**
     * このフラグがtrueの間は認証済み（はじめから無認証の）として扱う
     */
    var isAwaitingResult = false

    private lateinit var autofillService: AutofillManager

    private lateinit var autofillServiceCallback: PostCheckContext

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_MufgcrApp)
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Restores the flag written in onSaveInstanceState, so a recreated activity still sees it
        // in onResume and onStop.
        isShowingMt = savedInstanceState?.getBoolean(STATE_IS_SHOWING_MT) ?: false
        setContentView(R.layout.activity_main)
        // Static reference, cleared in onDestroy so the destroyed activity's controller is not
        // kept.
        RequestHelper.navController = findMainNavController(this)
        viewModel.uiState.collectOnLifecycle(this) { }

        viewModel.registerPushToken()
        viewModel.migrateTellaDor()

        autofillServiceCallback = PostCheckContext(this)
        autofillService = getSystemService(AutofillManager::class.java)!!
        // Paired with unregisterCallback in onDestroy; both lateinit fields are set here and read
        // there.
        autofillService.registerCallback(autofillServiceCallback)

        // A dynamic link resolves asynchronously and is handled later as a deep link, while the
        // intent's own data URI is handled at once.
        handleDynamicLink(intent)
        handleDeepLink(intent)
        handlePushIntent(intent)
    }

    override fun onDestroy() {
        RequestHelper.navController = null
        autofillService.unregisterCallback(autofillServiceCallback)
        super.onDestroy()
    }

    /**
     * The handlers get the new intent directly; setIntent afterwards makes getIntent, and so the
     * extra removal in onStop, act on this latest intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // handle deeplink
        handleDeepLink(intent)

        // handle push
        handlePushIntent(intent)

        // handle dynamic link
        handleDynamicLink(intent)

        // 初回起動時のインテントを break する
        setIntent(intent)
    }

    override fun onResume() {
        // authState becomes true only when no flag is set and pausedAt is null or more than five
        // minutes ago: paused at 10:00 and resumed at 10:07, the cutoff is 10:02, so true; resumed
        // at 10:03, the cutoff is 09:58, so false.
        super.onResume()
        // 再開時の画面ロック
        if (!isShowingMt && pausedAt?.isBefore(OffsetDateTime.now().minusMinutes(5)) != false &&
            !isPendingReload && !isLaunchingExternal && !isAwaitingResult
        ) {
            viewModel.authState.value = true
        } else {
            viewModel.authState.value = false
        }
        // Reset after the decision, so each flag affects only the resume right after it was set.
        isShowingMt = false
        isPendingReload = false
        pausedAt = null
        isLaunchingExternal = false
        isAwaitingResult = false
        viewModel.updateActivityHistory()
        viewModel.processRequestQueue()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(STATE_IS_SHOWING_MT, isShowingMt)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        val navController = findMainNavController(this)
        navController.addOnDestinationChangedListener(connectivityListener)
        navController.addOnDestinationChangedListener(reloadListener)
    }

    override fun onStop() {
        super.onStop()
        isPendingReload = false
        val navController = findMainNavController(this)
        navController.removeOnDestinationChangedListener(connectivityListener)
        navController.removeOnDestinationChangedListener(reloadListener)
        // Unless isShowingMt is set, every stop sends a local broadcast with the relaunch action
        // and SessionExpiredEvent.instance under RELOAD_BROADCAST_KEY.
        if (!isShowingMt) {
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(
                Intent(getString(R.string.relaunch_action)).putExtra(RELOAD_BROADCAST_KEY, SessionExpiredEvent.instance)
            )
        }
        // Drops the measure extra from the current intent, so a later read of this intent gets a
        // null keyword.
        intent.removeExtra(EXTRA_MEASURE_ID)
    }

    private fun handleDeepLink(intent: Intent?) {
        intent?.data?.toString()?.also {
            val event = CustomUrlEvent(CustomUrlEntry(it))
            // Launched in lifecycleScope, so it is cancelled if the activity is destroyed before
            // it finishes.
            lifecycleScope.launch {
                viewModel.onCustomUrl(event)
            }
        }
    }

    private fun handleDynamicLink(intent: Intent) {
        // A resolved link is wrapped in an ACTION_VIEW intent so it takes the deep-link path;
        // failures are ignored.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener { pendingDynamicLinkData ->
                pendingDynamicLinkData?.link?.let { link ->
                    handleDeepLink(Intent(Intent.ACTION_VIEW, link))
                }
            }
            .addOnFailureListener { }
    }

    private fun handlePushIntent(intent: Intent?) {
        val segmentId = intent?.getStringExtra(EXTRA_SEGMENT_ID)
        val keyword = intent?.getStringExtra(EXTRA_MEASURE_ID)
        val messageId = intent?.getStringExtra(EXTRA_PUSH_TITLE_ID)
        val popupTitleMessageId = intent?.getStringExtra(EXTRA_PUSH_MESSAGE_ID)
        val title = intent?.getStringExtra(EXTRA_PUSH_TITLE)
        val message = intent?.getStringExtra(EXTRA_PUSH_MESSAGE)
        // Tracks only when the title or message is non-empty; an intent with only EXTRA_SEGMENT_ID
        // tracks nothing.
        if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
            viewModel.trackMultiParamEvent(
                segmentId,
                keyword,
                title,
                message,
                messageId,
                popupTitleMessageId
            )
        }
    }

    companion object {
        const val STATE_IS_SHOWING_MT = "STATE_IS_SHOWING_MT"
        const val EXTRA_SEGMENT_ID = "EXTRA_SEGMENT_ID"
        const val EXTRA_MEASURE_ID = "EXTRA_MEASURE_ID"
        const val EXTRA_PUSH_TITLE_ID = "EXTRA_PUSH_TITLE_ID"
        const val EXTRA_PUSH_MESSAGE_ID = "EXTRA_PUSH_MESSAGE_ID"
        const val EXTRA_PUSH_TITLE = "EXTRA_PUSH_TITLE"
        const val EXTRA_PUSH_MESSAGE = "EXTRA_PUSH_MESSAGE"
        const val RELOAD_BROADCAST_KEY = "RELOAD_BROADCAST_KEY"

        /**
         * The intent that a push notification opens: this activity, with the push fields under the
         * extras that handlePushIntent reads.
         */
        fun createIntent(
            context: android.content.Context,
            segmentId: String?,
            measureId: String?,
            pushTitleId: String?,
            pushMessageId: String?,
            title: String?,
            message: String?,
        ): Intent = Intent(context, MainActivity::class.java)
            .putExtra(EXTRA_SEGMENT_ID, segmentId)
            .putExtra(EXTRA_MEASURE_ID, measureId)
            .putExtra(EXTRA_PUSH_TITLE_ID, pushTitleId)
            .putExtra(EXTRA_PUSH_MESSAGE_ID, pushMessageId)
            .putExtra(EXTRA_PUSH_TITLE, title)
            .putExtra(EXTRA_PUSH_MESSAGE, message)
    }
}
