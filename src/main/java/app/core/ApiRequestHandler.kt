/*
 * Runs a subclass's suspending execute and reports the outcome as one ApiResponse. flow wraps
 * execute in runCatching and emits Success with the returned value, or Failure with an ErrorEntity
 * built by toError. invoke returns that same flow, and request launches it in this handler's own
 * scope and collects it with the given callbacks. toError handles network errors, simulation
 * validation errors and API exceptions, sorting the API exceptions by HTTP status and falling back
 * to Unknown. For status 400 it keeps per-ErrorCode counts across calls in the errorHandler's
 * entries map, read as a CachedItem, and the count decides whether a bottom sheet is attached.
 */
package app.core

import app.callback.EventItem
import app.error.ErrorHandler
import app.error2.ApiResponse
import app.error2.BadRequest
import app.error2.Conflict
import app.error2.ErrorEntity
import app.error2.Failure
import app.error2.Forbidden
import app.error2.Internal
import app.error2.NotFound
import app.error2.Network
import app.error2.RequestTimeout
import app.error2.Success
import app.error2.Teapot
import app.error2.Unauthorized
import app.error2.Unavailable
import app.error2.Unknown
import app.error3.BottomSheetData
import app.error3.DialogData
import app.error3.LinkData
import app.error3.ErrorCode
import app.registry2.CachedItem
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.http.HttpStatusCode
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import mufg.nicos.multiplatform.entity.error.NicosApiException
import mufg.nicos.multiplatform.entity.error.PaymentCountLimitExceededException
import mufg.nicos.multiplatform.entity.error.SimulationValidationException

abstract class ApiRequestHandler(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val errorHandler: ErrorHandler,
) : CoroutineScope {

    /**
     * A SupervisorJob parents every coroutine started by request, so one request failing does not
     * cancel the scope or the other requests running beside it.
     */
    private val scope: Job = SupervisorJob()

    /**
     * Each launch inherits this job plus the injected dispatcher, so requests and their callbacks
     * run on that dispatcher.
     */
    final override val coroutineContext: CoroutineContext
        get() = scope + coroutineDispatcher

    @Throws(PaymentCountLimitExceededException::class)
    abstract suspend fun execute(parameters: UseCaseParameters): Any?

    fun request(
        parameters: UseCaseParameters,
        onSuccess: (Any?) -> Unit,
        onError: (Any?) -> Unit
    ) {
        // Fire-and-forget: request returns at once, and the EventItem built from both callbacks is
        // the collector that receives the single emitted ApiResponse.
        launch {
            flow(parameters).collect(
                EventItem(
                    success = onSuccess,
                    failure = onError
                )
            )
        }
    }

    /** The use case called as a function: the same as flow(parameters). */
    operator fun invoke(parameters: UseCaseParameters) = flow(parameters)

    /**
     * The flow is cold, so execute runs again on each collection, and each collection emits
     * exactly one value.
     */
    fun flow(parameters: UseCaseParameters) = flow<ApiResponse> {
        val result = runCatching {
            execute(parameters)
        }
        result.fold(
            onSuccess = {
                emit(Success(it))
            },
            onFailure = {
                emit(
                    Failure(
                        it.toError()
                    )
                )
            }
        )
    }

    /**
     * Order matters: I/O and timeout exceptions are matched first, then the two API exception
     * types, and anything else falls to the last branch.
     */
    private fun Throwable.toError(): ErrorEntity = when (this) {
        is IOException,
        is ConnectTimeoutException,
        is SocketTimeoutException -> {
            Network("ネットワークエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-001)", this)
        }

        is SimulationValidationException -> {
            // pre is true only when the message equals that one fixed text exactly; then
            // numberOfBackScreen is 1, otherwise null.
            val pre = message == "お支払回数が360回を超えるためシミュレーションできません。"
            BadRequest(
                message = message,
                throwable = this,
                numberOfBackScreen = if (pre) {
                    1
                } else {
                    null
                }
            )
        }

        is NicosApiException -> {
            val message = error.message
            val link = error.link
            val browserLink = error.browserLink
            val numBack = error.numberOfBackScreen
            // errorType is mapped to ErrorCode by constant name, so valueOf throws
            // IllegalArgumentException for an unmatched name; a null errorType gives a null code.
            val apiErrorCode = error.errorType?.let { ErrorCode.valueOf(it.name) }
            val errorAuthenticationId = error.errorAuthenticationId

            when (status) {
                HttpStatusCode.BadRequest -> {
                    // Counts how often each error code has been received
                    @Suppress("UNCHECKED_CAST")
                    val errorCounts = (errorHandler as CachedItem).entries as MutableMap<ErrorCode, Int>
                    // Only a non-null code is counted. Example: the first 400 with a given code
                    // stores 1, and the second stores 2.
                    errorCounts.let { map ->
                        apiErrorCode?.let { errorCode ->
                            map[errorCode] = (map[errorCode] ?: 0) + 1
                        }
                    }
                    // Dialog only for error codes with ordinal 5 through 30
                    val dialogData = apiErrorCode?.newsUrl?.let { url ->
                        LinkData(
                            text = "WEBサービス(ブラウザが開きます)",
                            url = url
                        )
                    }.let { link ->
                        DialogData(
                            message = message,
                            link = link
                        )
                    }.takeIf {
                        // Example: ordinal 4 gives null even with a newsUrl, while ordinal 12
                        // without a newsUrl gives a dialog whose link is null.
                        apiErrorCode != null && apiErrorCode.ordinal in 5..30
                    }
                    // Bottom sheet needs a title and appears from the second occurrence of the code on
                    val bottomSheetData = apiErrorCode?.let { errorCode ->
                        BottomSheetData(
                            title = errorCode.title ?: "",
                            message = errorCode.message ?: "",
                            link = LinkData(
                                text = errorCode.linkLabel ?: "",
                                url = errorCode.linkUrl ?: ""
                            )
                        ).takeIf {
                            // getValue finds this code because its count was raised above, so the
                            // sheet stays null on the first 400 and appears on the second when the
                            // title is non-blank.
                            !errorCode.title.isNullOrBlank() && errorCounts.getValue(errorCode) >= 2
                        }
                    }

                    BadRequest(
                        message = message,
                        link = link,
                        browserLink = browserLink,
                        throwable = this,
                        numberOfBackScreen = numBack,
                        errorType = apiErrorCode,
                        errorAuthenticationId = errorAuthenticationId,
                        dialogData = dialogData,
                        bottomSheetData = bottomSheetData
                    )
                }

                // Among the non-400 statuses, only Unauthorized and Unavailable carry the
                // ErrorCode, and Unavailable also gets the maintenance links.
                HttpStatusCode.Unauthorized -> Unauthorized(message, link, this, apiErrorCode)
                HttpStatusCode.Forbidden -> Forbidden(message, link, browserLink, this, numBack)
                HttpStatusCode.NotFound -> NotFound(message, link, browserLink, this, numBack)
                HttpStatusCode.RequestTimeout -> RequestTimeout(message, link, browserLink, this)
                HttpStatusCode.Conflict -> Conflict(message, link, browserLink, this)
                HttpStatusCode.InternalServerError -> Internal(message, link, browserLink, this, numBack)
                HttpStatusCode.ServiceUnavailable -> Unavailable(message, link, this, apiErrorCode, error.maintenanceLinks)
                else -> if (status.value == 418) {
                    // 418 has no named branch here, so it is matched by its raw value and mapped
                    // to Teapot with error.extract.
                    Teapot(message, link, this, error.extract)
                } else {
                    // Any other status becomes Unknown with a fixed message, keeping the API's
                    // link, browser link and back count.
                    Unknown("不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)", link, browserLink, this, numBack)
                }
            }
        }

        else -> {
            // A throwable that already implements ErrorEntity is passed through unchanged;
            // anything else becomes Unknown with the fixed message.
            this as? ErrorEntity
                ?: Unknown("不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)", throwable = this)
        }
    }
}
