/*
 * Both account-opening entry points go to newAccountInner. It stores the app's FinishCallback on
 * OpenAccountSdk, validates the fill-in data, sets the scheme and runs the shared settings
 * initialization again. onNewAccountSetup takes that outcome with the same failure mapper, context
 * and checked data, then posts startWithEnvironmentCheckDelegate, which either asks about the test
 * server or goes straight to startActivityAfterCheck. Test mode, mock results and the pending
 * callback all live on OpenAccountSdk, so the only state held here is the main-thread handler.
 */
package app.sdk.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.cache.FillInData
import app.cache.FillInMapper.getSdkScheme
import app.cache.ListenerRegistry
import app.cache.SdkSettings
import app.model3.BaasFillInSource
import app.model3.FillInBase
import app.model3.FillInData2
import app.model3.OutputData
import app.model4.JsonSupport
import app.model4.MockResults
import com.google.android.play.core.review.ReviewManagerFactory
import config.SdkConfiguration
import handlers.AnalyticsTracker
import java.io.InputStream
import jp.branovo.bk.openaccount.AppConfig
import jp.branovo.bk.sdk.SDKMainActivity
import jp.branovo.cr.R
import jp.branovo.bk.sdk.common_features.SdkError

/**
 * The account-opening SDK's entry points behind OpenAccountSdk's static calls (its Companion):
 * reads the app's configuration, checks the device and the remote settings through the shared
 * SdkWebController, validates the fill-in data, starts SDKMainActivity and hands the result to the
 * app's FinishCallback on the main thread.
 */
class SdkFacade {

    /**
     * Reads and writes go to OpenAccountSdk, so every instance shares one flag;
     * startWithEnvironmentCheckDelegate reads the same flag to skip its test-server prompt.
     */
    var isTestMode: Boolean
        get() = OpenAccountSdk.isTestMode
        set(value) {
            OpenAccountSdk.isTestMode = value
        }

    /**
     * Held on OpenAccountSdk like the test mode, so every instance sees the same value.
     */
    var mockResults: MockResults?
        get() = OpenAccountSdk.mockResults
        set(value) {
            OpenAccountSdk.mockResults = value
        }

    /**
     * Reads the configuration (OpenAccountSDK-config.json) from configJson, then checks the device
     * and fetches the remote settings; callbackraw gets the outcome as a StatusResult.
     */
    @Suppress("UNCHECKED_CAST")
    fun initialize(application: Application, configJson: InputStream, callbackraw: InitializeCallback) {
        // The same completion is handed to the settings initialization and called by the catch
        // below, so a configuration failure reaches the app through the same callback as the
        // initialization's outcome.
        val completion = FunctionAdapter(callbackraw, 0) as (OpenAccountError?) -> Unit
        try {
            // A read failure throws SdkError here, so the settings initialization below never
            // starts without a configuration having been read.
            SdkSettings.configuration = readConfiguration(configJson)
            OpenAccountSdk.common.setting.initialize(application, completion)
        } catch (e: Throwable) {
            // An SdkError keeps its own status from kind; any other throwable, including one
            // thrown by initialize, is reported as ConstructingError with
            // ConfigurationErrorCode.Unknown.
            completion((e as? SdkError)?.kind ?: ConstructingError(ConfigurationErrorCode.Unknown))
        }
    }

    /**
     * Both public entry points share newAccountInner, whose FillInBase bound accepts either
     * fill-in source.
     */
    fun newAccount(context: Context, fillInData: FillInData2, callback: FinishCallback) {
        newAccountInner(context, fillInData, callback)
    }

    fun baasNewAccount(context: Context, fillInData: BaasFillInSource, callback: FinishCallback) {
        newAccountInner(context, fillInData, callback)
    }

    /**
     * Keeps the callback for the result, validates the fill-in data (its kind sets the scheme that
     * the remote partner code must match), initializes again, then starts the SDK's screen.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("newAccountInner\$OpenAccountSDK_release")
    internal fun <T : FillInBase> newAccountInner(context: Context, fillInData: T, callback: FinishCallback) {
        // Stored before validation, so any failure that ends through fireOutputCallback still
        // finds it; a second call before the first result arrives replaces the pending callback.
        OpenAccountSdk.outputCallback = callback
        val onFailure = ResultMapper(0)
        try {
            // Returns the checked data that every later step uses; a validation failure throws and
            // goes to onFailure.
            val data = OpenAccountSdk.common.fillIn.checkValidData(fillInData)
            // Set before initialize is called, so the partner-code check runs against this
            // request's scheme and not a previous one.
            OpenAccountSdk.common.setting.sdkScheme = data.getSdkScheme()
            OpenAccountSdk.common.setting.initialize(
                context,
                PipelineFunction(onFailure, context, data, 0) as (OpenAccountError?) -> Unit,
            )
        } catch (e: Throwable) {
            // Anything thrown while validating, setting the scheme or starting initialization ends
            // here, in the same mapper that the completion was given.
            onFailure(e)
        }
    }

    /**
     * Listeners live in ListenerRegistry, so all facade instances share one set.
     */
    fun register(listener: AnalyticsTracker) {
        ListenerRegistry.register(listener)
    }

    fun deregister(listener: AnalyticsTracker) {
        ListenerRegistry.deregister(listener)
    }

    /** Hands the result to the app's callback once, on the main thread. */
    fun fireOutputCallback(data: OutputData) {
        // With no callback pending, either because it already fired or because none was set, the
        // call does nothing.
        val callback = OpenAccountSdk.outputCallback ?: return
        // Cleared before posting, so a second call made before the posted task runs finds null and
        // cannot deliver a second result.
        OpenAccountSdk.outputCallback = null
        mainHandler.post { notifyFinish(callback, data) }
    }

    fun clearData(context: Context) {
        OpenAccountSdk.common.dataClear.clearAllData(context)
    }

    private fun readConfiguration(configJson: InputStream): SdkConfiguration {
        val json = try {
            // Reads the whole stream as UTF-8 text; readText leaves the stream open, so closing it
            // stays with the caller.
            configJson.reader(Charsets.UTF_8).readText()
        } catch (e: Exception) {
            // Any read failure becomes FailedToLoadConfiguration and keeps the cause.
            throw SdkError(ConstructingError(ConfigurationErrorCode.FailedToLoadConfiguration), "failed to load configuration.", e)
        }
        return try {
            // A null result is thrown as IllegalStateException so that it lands in the catch below
            // and is reported as InvalidFormatOfConfiguration, the same as malformed JSON.
            JsonSupport.JSON.fromJson(json, SdkConfiguration::class.java)
                ?: throw IllegalStateException("empty configuration.")
        } catch (e: Exception) {
            throw SdkError(ConstructingError(ConfigurationErrorCode.InvalidFormatOfConfiguration), "invalid format configuration.", e)
        }
    }

    companion object {
        /**
         * Created once with the companion; every callback and screen start posted from here goes
         * through it.
         */
        private val mainHandler = Handler(Looper.getMainLooper())

        /**
         * The getter runs on each access, so it always returns OpenAccountSdk's current
         * controller.
         */
        private val common get() = OpenAccountSdk.common

        /** newAccount's failure: ends with the error's status. */
        @JvmStatic
        fun handleNewAccountError(error: Throwable) {
            // Uses the same fallback as initialize: only an SdkError keeps its own status.
            val status = (error as? SdkError)?.kind ?: ConstructingError(ConfigurationErrorCode.Unknown)
            // Ends through fireOutputCallback, so the error reaches the app only if a callback is
            // still pending.
            OpenAccountSdk.Companion.fireOutputCallback(common.makeOutputData(status))
        }

        /** The check's outcome for newAccount: an error ends it, else the screen starts on the main thread. */
        @JvmStatic
        @JvmName("onNewAccountSetup")
        internal fun onNewAccountSetup(onFailure: ResultMapper, context: Context, data: FillInData, error: OpenAccountError?) {
            // Guards only the error check and the posting; an exception from the posted start
            // happens later on the main thread, outside this runCatching.
            runCatching {
                // The error is rethrown as SdkError so that runCatching hands it to onFailure with
                // the status as its kind.
                if (error != null) throw SdkError(error, "failed to initialize.", null)
                mainHandler.post { startWithEnvironmentCheckDelegate(context, data) }
            }.exceptionOrNull()?.also { onFailure(it) }
        }

        /**
         * A connection to the test server outside test mode asks first: continue starts the
         * screen, dismiss ends with InvalidTargetForConnection.
         */
        @JvmStatic
        @JvmName("startWithEnvironmentCheckDelegate")
        internal fun startWithEnvironmentCheckDelegate(context: Context, data: FillInData) {
            // The prompt appears only when the dev-server flag is set, test mode is off and the
            // context is an Activity that can host a dialog; for example, a dev build with test
            // mode on starts the screen at once.
            if (!AppConfig.hpUrlEnvDev || OpenAccountSdk.isTestMode || context !is Activity) {
                startActivityAfterCheck(context, data)
                return
            }
            // Because setCancelable is false, a back press or an outside tap cannot close the
            // dialog, and one of the two buttons must be chosen.
            android.app.AlertDialog.Builder(context)
                .setMessage(R.string.openaccount_test_environment_confirm)
                .setPositiveButton(android.R.string.ok) { dialog, which -> onContinueClicked(InitializerThunk(context, data), dialog, which) }
                .setNegativeButton(android.R.string.cancel, DismissClickListener())
                .setCancelable(false)
                .show()
        }

        @JvmStatic
        fun onContinueClicked(thunk: InitializerThunk, dialog: DialogInterface?, which: Int) {
            // The dialog may be null, hence the safe call; it is dismissed before the thunk runs.
            dialog?.dismiss()
            thunk.invoke()
        }

        @JvmStatic
        fun onDismissInvalidTarget(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            // Reports InvalidTargetForConnection under ConstructingError, and only if a callback
            // is still pending.
            OpenAccountSdk.Companion.fireOutputCallback(
                common.makeOutputData(ConstructingError(ConfigurationErrorCode.InvalidTargetForConnection)),
            )
        }

        /** Starts the SDK's screen, which reads the checked fill-in data from the shared controller. */
        @JvmStatic
        @JvmName("startActivityAfterCheck")
        internal fun startActivityAfterCheck(context: Context, data: FillInData) {
            // Stored before startActivity because the intent carries no extras, so the new
            // activity has to take the data from the shared controller.
            common.fillIn.data = data
            val intent = Intent(context, SDKMainActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context such as the Application.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * The initialization's outcome, on the main thread: an error's status, or none when it
         * succeeded (the app's callbacks read a null status as success).
         */
        @JvmStatic
        fun deliverInitializeFailure(callback: InitializeCallback, error: OpenAccountError?) {
            // Wraps only a non-null error; a success passes null through.
            val status = error?.let { StatusResult(it) }
            mainHandler.post { deliverInitializeResult(callback, status) }
        }

        @JvmStatic
        fun deliverInitializeResult(callback: InitializeCallback, status: StatusResult?) {
            callback.onFinish(status)
        }

        @JvmStatic
        fun notifyFinish(callback: FinishCallback, data: OutputData) {
            callback.onFinish(data)
        }

        /** The page's review request: Play's in-app review flow over the given activity. */
        @JvmStatic
        fun clearDataDone(context: Context, activity: Activity) {
            // The manager is created from the context, while the flow launches over the activity;
            // a failed request launches nothing and reports nothing.
            val manager = ReviewManagerFactory.create(context)
            manager.requestReviewFlow().addOnCompleteListener { task ->
                if (task.isSuccessful) manager.launchReviewFlow(activity, task.result)
            }
        }
    }
}
