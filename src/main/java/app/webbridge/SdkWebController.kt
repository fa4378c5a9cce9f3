/*
 * Connects a WebView-hosted flow to native code. handleJSCall checks the JSON arguments that
 * JavaScript sends and routes each method to one of the helper objects held in the fields. WebView
 * errors, downloads, scroll changes and splash returns come in through the overridden hooks. Error
 * codes given to noticeErrorCode update pendingStatus and lastErrorCode, and
 * normalizedPendingStatus later folds these into one end status. onBackToSplash needs two calls:
 * the first only marks the flow as started, and later calls pass that status to onFinish, while
 * native and WebView failures report through their own callbacks instead.
 */
package app.webbridge

import app.cache.AnalyticsLogger
import app.cache.ButtonStateController
import app.cache.DialogVisibleState
import app.cache.ErrorCodeData
import app.cache.ErrorCodeDetector
import app.cache.FillInManager
import app.cache.PersistentKeyStore
import app.cache.SdkInitializer
import app.cache.JsFillInCallback
import app.cache.dialogIdMask
import app.cache.toResultStatus
import config.EmptyResponse as EmptyArgs
import app.jsbridge.JsFailCallback
import app.jsbridge.JsSuccessCallback
import app.model3.CustomerInfo
import app.model3.OutputData
import app.model4.JsonSupport
import app.model4.WebHost
import app.model4.getNormalizedMessage
import app.sdk.core.CompletionStatus
import app.sdk.core.ConnectionErrorCode
import app.sdk.core.OpenAccountError
import app.sdk.core.ProcessingErrorExtra
import app.sdk.core.ProcessingError
import app.sdk.core.RegularFinish
import app.sdk.core.SdkStatusCode
import app.sdk.core.StartingError
import app.sdk.core.StatusResult
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.CompletableFuture
import jp.branovo.bk.openaccount.sdk.FetchCompletion
import jp.branovo.bk.openaccount.sdk.HttpErrorStatus
import jp.branovo.bk.openaccount.sdk.JsMethod
import jp.branovo.bk.openaccount.sdk.LogoImageSet
import jp.branovo.bk.openaccount.sdk.SdkErrorMapper
import jp.branovo.bk.openaccount.sdk.SdkErrorType
import jp.branovo.bk.openaccount.sdk.ScrollState
import jp.branovo.bk.openaccount.sdk.RenderProcessGoneEvent
import jp.branovo.bk.openaccount.sdk.SslErrorEvent
import jp.branovo.bk.openaccount.sdk.WebResourceErrorEvent
import jp.branovo.bk.openaccount.sdk.WebResourceHttpErrorEvent
import jp.branovo.bk.openaccount.sdk.SdkEventHandler
import jp.branovo.bk.openaccount.sdk.SdkHttpError
import jp.branovo.bk.openaccount.sdk.WebViewDelegate
import jp.branovo.bk.openaccount.sdk.WebViewError
import jp.branovo.bk.sdk.common_features.SdkError
import jp.branovo.bk.sdk.common_features.downloader.DownloadError
import app.model4.Failure
import app.model4.Success
import app.model4.Result
import persistence.PersistentHandler

/**
 * JSからの呼び出しに基づいて、データを整形・展開し、状態を管理する機能群。
 */
class SdkWebController : WebViewDelegate(), WebHost, SdkEventHandler {
    /**
     * Supplies the logo set, root URL, downloader and setting data, and answers getSdkSetting.
     */
    internal val setting = SdkInitializer()
    internal val fillIn = FillInManager()
    /**
     * Handles returnSdkResult and completeSdk, and its data is the default customer info for the
     * output builders.
     */
    internal val result = JsFillInCallback()

    /**
     * Handles onChangeDialogVisible and also receives the current screen id and scroll state.
     */
    internal val canceller = ButtonStateController()

    /**
     * Inside apply, this is the logger, so the controller is named explicitly when each new screen
     * id is forwarded to canceller.
     */
    internal val logEvent = AnalyticsLogger().apply {
        onScreenIdChange = { screenId ->
            updateScreenId(this@SdkWebController, screenId)
        }
    }
    /**
     * Also exposed as persistentHandler.
     */
    internal val dataClear = PersistentKeyStore()
    internal val errorCodeDetector = ErrorCodeDetector()

    /**
     * isSkipUrl treats any URL containing one of these substrings as an API call and skips it; the
     * check is a plain text match, not a path resolution.
     */
    val apiPaths = listOf("../../api")
    /**
     * A file name ending in one of these is not skipped, so a load error on it ends the flow.
     */
    val errorTargetExtensions = listOf(".html", ".js", ".css")

    // 外部依存
    internal var onFinish: ((OpenAccountError?) -> Unit)? = null
    /**
     * Receives a dialog id computed in noticeErrorCode; if this is unset, a matched error tag is
     * still consumed and nothing is reported.
     */
    internal var onFinishByNativeError: ((Int) -> Unit)? = null
    /**
     * Called from onWebViewError with the mapped status and an error mapper; it is never called
     * when the error was ignored.
     */
    internal var onFinishByWebViewError: ((OpenAccountError, SdkErrorMapper) -> Unit)? = null

    /**
     * 進捗画面表示するための情報（画像セット）
     */
    override val logoImageSet: LogoImageSet?
        get() {
            // A missing logo set means startup failed, so a StartingError is recorded before the
            // splash hook is called. If this is the first onBackToSplash call, it only marks the
            // flow as started.
            val ret = setting.logoImageSet
            if (ret == null) {
                // SDKがうまくスタートできない。
                pendingStatus = StartingError(ConnectionErrorCode.Unknown)
                onBackToSplash()
            }
            return ret
        }

    /**
     * データ受け取りで状態を管理する。
     * onBackToSplashがJSから呼ばれたとき（＝SDK完了終了）に、アプリ側実行時コード返却するための情報。
     */
    internal var pendingStatus: OpenAccountError? = null

    /**
     * Both this override and the argument parsing in handleJSCall use the same shared Gson
     * instance.
     */
    override val JSON: Gson get() = JsonSupport.JSON
    override var lastErrorCode: Int? = null

    // 設定されていれば pendingStatus より優先して返す終了ステータス
    internal var fixedPendingStatus: OpenAccountError? = null

    /**
     * 終了時に返すステータス（fixedPendingStatus → pendingStatus → 最終エラーコード → Unknown の順）
     */
    val normalizedPendingStatus: OpenAccountError
        get() = fixedPendingStatus ?: pendingStatus ?: lastErrorCode?.let { ProcessingErrorExtra(it) }
            ?: ProcessingError(SdkStatusCode.Unknown)

    // 一度目のonBackToSplash呼び出しでは終了させないためのフラグ
    private var isStarted: Boolean = false

    /**
     * The key store doubles as the persistence handler for the host.
     */
    override val persistentHandler: PersistentHandler get() = dataClear
    override val webviewUrlOverride: URL
        get() {
            // Same startup failure handling as logoImageSet, but a fixed URL is still returned so
            // the non-null override is met.
            val ret = setting.spaRootUrl
            if (ret == null) {
                pendingStatus = StartingError(ConnectionErrorCode.Unknown)
                onBackToSplash()
            }
            return ret ?: URL("http://www.example.com/")
        }
    override val isSdk: Boolean get() = true

    /**
     * Every failure inside, including parse errors and unknown names, ends in reject through
     * ApiErrorHandler, so no exception escapes to the WebView.
     */
    override fun handleJSCall(name: String?, arg: Any?, resolve: JsSuccessCallback?, reject: JsFailCallback?) {
        try {
            // An unknown method name throws here and is reported to reject by the catch below.
            val method = JsMethod.find(name) ?: throw IllegalStateException("LOGIC ERROR: do not reach here.")
            when (method) {
                JsMethod.getSdkSetting ->
                    setting.handleJSCall(DataSet(method, EmptyArgs(), resolve, reject))
                JsMethod.getSdkFillInData ->
                    fillIn.handleJSCall(DataSet(method, EmptyArgs(), resolve, reject))
                JsMethod.returnSdkResult -> {
                    // Each argument is parsed twice, once into the typed class and once as a raw
                    // JsonObject. The typed value is then serialized back and compared with the
                    // raw one by checkRequiredKeys before use.
                    val json = arg.toString()
                    val info = runCatching {
                        val value = JsonSupport.JSON.fromJson(json, CustomerInfo::class.java)
                        val raw = JsonSupport.JSON.fromJson(json, JsonObject::class.java)
                        val parsed = JsonSupport.JSON.toJsonTree(value).asJsonObject
                        JsonSupport.checkRequiredKeys(parsed, raw)
                        value
                    }.getOrElse { throw if (it !is JsonParseException) JsonParseException("invalid state") else it }
                    result.handleJSCallReturn(DataSet(method, info, resolve, reject))
                }
                JsMethod.completeSdk ->
                    result.handleJSCallComplete(DataSet(method, EmptyArgs(), resolve, reject))
                JsMethod.noticeErrorCode -> {
                    val json = arg.toString()
                    val code = runCatching {
                        val value = JsonSupport.JSON.fromJson(json, ErrorCodeData::class.java)
                        val raw = JsonSupport.JSON.fromJson(json, JsonObject::class.java)
                        val parsed = JsonSupport.JSON.toJsonTree(value).asJsonObject
                        JsonSupport.checkRequiredKeys(parsed, raw)
                        value
                    }.getOrElse { throw if (it !is JsonParseException) JsonParseException("invalid state") else it }
                    // The controller is passed along so that the detector can reach
                    // noticeErrorCode and the other host members.
                    errorCodeDetector.handleJSCall(DataSet(method, code, resolve, reject), this)
                }
                JsMethod.onChangeDialogVisible -> {
                    val json = arg.toString()
                    val dialogVisible = runCatching {
                        val value = JsonSupport.JSON.fromJson(json, DialogVisibleState::class.java)
                        val raw = JsonSupport.JSON.fromJson(json, JsonObject::class.java)
                        val parsed = JsonSupport.JSON.toJsonTree(value).asJsonObject
                        JsonSupport.checkRequiredKeys(parsed, raw)
                        value
                    }.getOrElse { throw if (it !is JsonParseException) JsonParseException("invalid state") else it }
                    canceller.handleJSCall(DataSet(method, dialogVisible, resolve, reject))
                }
            }
        } catch (err: Throwable) {
            // JS呼び出しでの通信エラー・裏の処理エラー
            val sdkError = err as? SdkError
            // Only an SdkError carries an error code; for any other throwable makeJsError gets
            // null.
            ApiErrorHandler.commonError(
                name, ApiErrorHandler.makeJsError(sdkError?.errorCode), err.getNormalizedMessage(), reject
            )
        }
    }

    /**
     * ダウンロード非同期処理用
     */
    override fun fetchData(from: URL, completion: FetchCompletion) {
        // The download runs asynchronously, and completeFetch turns its Result into the Future
        // that completion expects.
        val downloader = setting.downloader
        downloader.download(from) { result -> completeFetch(completion, result) }
    }

    /**
     * メインフレームのリクエストで発生したエラーかどうか
     */
    fun WebViewError.isForMainFrame() = when (this) {
        is WebResourceErrorEvent -> request.isForMainFrame
        is WebResourceHttpErrorEvent -> request.isForMainFrame
        else -> true // 詳細がないものはtrueで扱う
    }

    /**
     * エラーが発生したリクエストのURL
     */
    fun WebViewError.getRequestUrl() = when (this) {
        is WebResourceErrorEvent -> request.url?.toString()
        is WebResourceHttpErrorEvent -> request.url?.toString()
        is SslErrorEvent -> error.url
        else -> null
    }

    /**
     * WebViewのフォルダスキップ用文字列チェック
     */
    @Throws(MalformedURLException::class)
    fun isSkipUrl(root: String, url: String): Boolean {
        if (root == url) return false // ひとまずスキップ処理に関わらない。
        if (!url.startsWith(root)) return true // 同一文字始まりチェック
        if (apiPaths.any { url.contains(it) }) return true // APIチェック
        val pathParts = URL(url).path.split("/")
        val fileName = pathParts.lastOrNull() ?: ""
        if (!fileName.contains(".")) return false //「ファイル」に見えない
        if (errorTargetExtensions.any { fileName.endsWith(it) }) return false
        return true // ここに来たらスキップ
    }

    /**
     * 終了時のデータ
     */
    fun makeOutputData(status: OpenAccountError?, info: CustomerInfo? = result.data) =
        OutputData(StatusResult(status ?: ProcessingError(SdkStatusCode.Unknown)), info)

    /**
     * 終了時の正常データ
     */
    fun makeSuccessOutputData(data: CustomerInfo) = makeOutputData(RegularFinish(CompletionStatus.SuccessNormally), data)

    /**
     * 終了時のキャンセルデータ
     */
    fun makeCancelledOutputData(info: CustomerInfo? = result.data) = makeOutputData(
        RegularFinish(
            if (info == null) CompletionStatus.CancelledWithoutResult
            else CompletionStatus.CancelledWithResult
        ), info
    )

    /**
     * エラー記録
     */
    override fun noticeErrorCode(errorCode: String) {
        // 仕様化済みのエラーに反応？
        val match = errorCodeDetector.detectErrorTag(errorCode)
        // The checks run in a fixed order: a known error tag ends the flow at once, a service
        // result status only sets pendingStatus, and a numeric code sets both fields. Only the
        // first match takes effect.
        if (match != null) {
            onFinishByNativeError?.let {
                val dialogId = when(match) {
                    // The logo fetch failure uses its own dialog id, while every other tag adds
                    // its result status error code to its dialog id mask.
                    SdkErrorType.FailedToFetchLogoImage -> match.dialogId()
                    else -> match.dialogIdMask() + match.toResultStatus().errorCode
                }
                it(dialogId)
            }
            return
        }

        // サービス側のステータス終了？
        val status = errorCodeDetector.detectResultStatus(errorCode)
        if (status != null) {
            pendingStatus = status
            return
        }

        // サービス側のイレギュラー処理？
        val detectedCode = errorCodeDetector.detectErrorCode(errorCode)
        if (detectedCode != null) {
            // A code that is not a number is ignored and leaves both fields unchanged; for
            // example, "123" sets lastErrorCode to 123 and pendingStatus to
            // ProcessingErrorExtra(123).
            val err = detectedCode.toIntOrNull()
            if (err != null) {
                lastErrorCode = err
                pendingStatus = ProcessingErrorExtra(err)
            }
        }
    }

    /**
     * webViewClientのエラー
     * @return Boolean trueなら補足エラーとして処理。Boolean falseなら無視。
     */
    override fun onWebViewError(error: WebViewError): Boolean {
        // runCatching is inline, so return false leaves onWebViewError itself. An exception such
        // as a MalformedURLException from isSkipUrl is swallowed, and the error then falls through
        // to the default handling below.
        runCatching {
            if (!error.isForMainFrame()) return false // メインフレーム以外は無視
            val url = error.getRequestUrl()
            if (url != null) {
                // request.urlが取れたら、APIなど部分URLは除外
                val root = setting.data?.spaRootUrl
                if (root != null && isSkipUrl(root, url)) return false // スキップ
            }
        }
        // 内部のデフォルト処理
        val (reason, errorCode) = when (error) {
            is WebResourceErrorEvent -> Pair(ProcessingError(SdkStatusCode.FailedToLoadContent), null)
            is WebResourceHttpErrorEvent -> {
                // A status code unknown to HttpErrorStatus maps to FailedToLoadContent with a null
                // code, which becomes sdkRestricted below.
                val known = HttpErrorStatus.find(error.error.statusCode)
                val status = when (known) {
                    HttpErrorStatus.NotFound -> ProcessingError(SdkStatusCode.SuspendedByServer)
                    HttpErrorStatus.Forbidden -> ProcessingError(SdkStatusCode.RestrictedByServer)
                    else -> ProcessingError(SdkStatusCode.FailedToLoadContent)
                }
                Pair(status, known?.errorCode)
            }
            is SslErrorEvent -> Pair(ProcessingError(SdkStatusCode.FailedToLoadContent), null)
            is RenderProcessGoneEvent -> Pair(ProcessingError(SdkStatusCode.InternalErrorInvalidState), null)
            else -> Pair(ProcessingError(SdkStatusCode.FailedToLoadContent), null)
        }

        // エラーコードが取れない場合はSDK制限のコードを渡す
        onFinishByWebViewError?.invoke(reason, errorCode ?: SdkErrorMapper.sdkRestricted)
        // Each error that reaches this point is reported and returns true, even when
        // onFinishByWebViewError is unset.
        return true
    }

    /** 一度目は開始扱い、二度目以降は終了ステータスを通知する */
    override fun onBackToSplash(): Boolean {
        // On the second and later calls, the current normalized status is reported each time and
        // true is returned; the first call returns false without finishing.
        if (isStarted) {
            onFinish?.invoke(normalizedPendingStatus)
            return true
        }
        isStarted = true
        return false
    }

    /**
     * 任意の画面下部の位置済み検知
     */
    override fun onScrollViewMoveState(state: ScrollState) {
        // The scroll state is only stored on canceller here.
        canceller.currentSdkScrollState = state
    }

    companion object {
        @JvmStatic
        fun updateScreenId(controller: SdkWebController, screenId: String) {
            // Called by the logger's onScreenIdChange to keep canceller's screen id current.
            controller.canceller.currentScreenId = screenId
        }

        /** Hands a download's outcome to the completion as a Future. */
        @JvmStatic
        fun completeFetch(completion: FetchCompletion, result: Result) {
            val future = when (result) {
                is Success -> CompletableFuture.completedFuture(result.value)
                is Failure -> {
                    // The cast requires every download failure to be a DownloadError, otherwise it
                    // throws. A Response becomes an SdkHttpError with its status code and message,
                    // and Other is passed on unchanged.
                    val error = when (val cause = result.error as DownloadError) {
                        // Responseまでくるものは取り出し
                        is DownloadError.Response -> SdkHttpError(cause.statusCode, cause.getNormalizedMessage())
                        is DownloadError.Other -> cause
                    }
                    // A failed download reaches the caller as an exceptionally completed Future
                    // instead of a thrown exception.
                    CompletableFuture<Any>().apply { completeExceptionally(error) }
                }
            }
            completion.onFetch(future)
        }
    }
}
