/*
 * Brings up what the app needs for a test run and tears it down again. start() launches the
 * StubServer, Firebase and Koin, with the server's URL as base URL and settings built from the
 * same key and IV texts that the server gets as bytes, so both sides agree on encryption. stop()
 * ends Koin and the server and clears the view models of every activity recorded since start(), so
 * pending work of one run does not land in the next. start() must come before any activity is
 * built and stop() after each test, because Koin and the security providers are process-wide.
 */
package jp.branovo.cr

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.nicos.storage.SharedPrefsStore
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.ComponentDiscoveryService
import config.ReviewSettings
import modules.appModule
import java.security.KeyPairGenerator
import java.time.Duration
import java.util.Base64
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import request.RequestHelper
import stubserver.StubServer

/**
 * The program's start behind MufgApplication's native part (RULINGS.md 9), shared by StartRun and
 * the tests: the stand-in API server of stubs/, then what MufgApplication.onCreate does after its
 * native part, with values that the run chooses in place of the native ones and the server's URL
 * as the base URL.
 */
object AppStart {
    // The AES key and the two IVs (Qualifiers.firstBytes, secondBytes, thirdBytes): 32 and 16 bytes.
    private const val KEY = "startrun-aes-key-of-32-bytes-len"
    private const val MUFG_IV = "startrun-iv-mufg"
    private const val OTHER_IV = "startrun-iv-else"

    /**
     * Set by start() and cleared by stop(); tests read it to look up the server's sessions, so it
     * is null outside a run.
     */
    var server: StubServer? = null
        private set

    /**
     * The run's activities: stop() clears their view models, so that no request of one run ends in
     * the next; it drops the NavController that the last MainActivity left in RequestHelper too.
     */
    private val activities = ArrayList<ComponentActivity>()

    /** The settings that the run chooses; the RSA public key (Qualifiers.text) is made now. */
    fun reviewSettings(baseUrl: String): ReviewSettings {
        // A fresh 2048-bit RSA pair on each call; only the public key is used, in its standard
        // X.509 encoding, then Base64.
        val rsa = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        // Both parts of valuePair are the one base URL, so both point at the stub server.
        return ReviewSettings(
            valuePair = Pair(baseUrl, baseUrl),
            firstBytesText = KEY,
            secondBytesText = MUFG_IV,
            thirdBytesText = OTHER_IV,
            text = Base64.getEncoder().encodeToString(rsa.public.encoded),
        )
    }

    /** Starts the server, Firebase and Koin; gives the base URL. */
    fun start(app: Application): String {
        // The server gets the key and IVs as UTF-8 bytes, which match the texts that
        // reviewSettings hands to the app.
        val server = StubServer.start(KEY.encodeToByteArray(), MUFG_IV.encodeToByteArray(), OTHER_IV.encodeToByteArray())
        this.server = server
        startFirebase(app)
        // Records each ComponentActivity when it is created, so that stop() can reach its view
        // models; the other callbacks do nothing.
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { (activity as? ComponentActivity)?.let(activities::add) }
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
        // Installed before startKoin, so keystore requests made while the modules are built
        // already reach the in-memory provider.
        TestKeyStore.install()
        // MufgApplication keeps its settings in EncryptedSharedPreferences "settings"; Robolectric
        // has no Android keystore, so the same file is kept as plain preferences.
        val sharedPrefsStore = SharedPrefsStore(app.getSharedPreferences("settings", Context.MODE_PRIVATE))
        startKoin {
            androidContext(app)
            // The base URL is read from the started server, so the settings follow wherever the
            // server listens.
            modules(appModule(reviewSettings(server.baseUrl), sharedPrefsStore))
        }
        return server.baseUrl
    }

    fun stop() {
        stopKoin()
        server?.stop()
        server = null
        // Clears depth first: each added fragment's children are cleared before its own
        // ViewModelStore, so nested fragments' view models are released too.
        fun clear(fragments: FragmentManager): Unit = fragments.fragments.filter { it.isAdded }.forEach { clear(it.childFragmentManager); it.viewModelStore.clear() }
        // runCatching keeps one activity's failure from stopping the clearing of the others; an
        // activity that is not a FragmentActivity only has its own store cleared.
        activities.forEach { activity -> runCatching { (activity as? FragmentActivity)?.let { clear(it.supportFragmentManager) }; activity.viewModelStore.clear() } }
        activities.clear()
        // Drops the NavController held in RequestHelper's global field, which would otherwise
        // point into a finished run.
        RequestHelper.navController = null
    }

    /**
     * Runs the main looper (its clock moves on with it) until [done] holds or [timeoutMs] of real
     * time have passed, letting the background dispatchers' coroutines finish meanwhile.
     */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        // Real time bounds the loop while each pass moves the looper's clock by 100 ms; if idling
        // itself is quick, a pass costs about 20 ms, so the default 10 s allows roughly 500 passes
        // and about 50 s of looper time.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // done() is checked only after an idle step, so even a condition that already holds
            // costs one 100 ms step.
            if (done()) return true
            // The real-time sleep gives coroutines on background threads time to run between
            // looper steps.
            Thread.sleep(20)
        }
        // One last check, so a condition that turned true during the final sleep still counts.
        return done()
    }

    /** The texts of the activity's visible TextViews, in view order. */
    fun visibleTexts(activity: Activity): List<String> {
        val texts = ArrayList<String>()
        fun walk(view: View) {
            // isShown is false when the view or any ancestor is not visible, so a hidden subtree
            // is skipped whole.
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    // The FirebaseApp that the started code asks for (MainActivity's Dynamic Links), with plain
    // options: no keys of the product. Robolectric's manifest has no merged Firebase component
    // list, so the registrar is listed here.
    private fun startFirebase(app: Application) {
        // A ServiceInfo for ComponentDiscoveryService whose meta-data key names the Dynamic Links
        // registrar; registered with Robolectric's package manager, it lets Firebase's component
        // discovery find that registrar.
        val discovery = ServiceInfo().apply {
            packageName = app.packageName
            name = ComponentDiscoveryService::class.java.name
            metaData = Bundle().apply {
                putString(
                    "com.google.firebase.components:com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar",
                    "com.google.firebase.components.ComponentRegistrar",
                )
            }
        }
        shadowOf(app.packageManager).addOrUpdateService(discovery)
        // Drops any FirebaseApp left from an earlier run in this JVM, because initializeApp
        // refuses a second default app.
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(
            app,
            FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1")
                .setApiKey("start-run-api-key")
                .setProjectId("start-run")
                .build(),
        )
    }
}
