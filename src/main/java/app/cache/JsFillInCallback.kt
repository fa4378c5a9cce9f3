/*
 * Carries customer data across two JavaScript bridge calls. handleJSCallReturn has to run first:
 * it stores the request as data. handleJSCallComplete then passes that stored value to onComplete.
 * Each handler answers through its DataSet, with an EmptyResponse on success. Any throwable is
 * reported as Error_9600 with its normalized message.
 */
package app.cache

import app.model3.CustomerInfo
import app.model4.getNormalizedMessage
import app.sdk.core.ProcessingError
import app.sdk.core.SdkStatusCode
import app.webbridge.DataSet
import config.EmptyResponse
import functions.OneArgFunction
import jp.branovo.bk.openaccount.utils.ApiErrorCode
import jp.branovo.bk.sdk.common_features.SdkError

/**
 * Keeps the data returned from the JavaScript side and hands it to [onComplete].
 */
class JsFillInCallback {
    var data: CustomerInfo? = null
    var onComplete: OneArgFunction? = null

    fun handleJSCallComplete(dataSet: DataSet) {
        try {
            // If no data has been stored, the SdkError thrown here is caught below and reported as
            // a failure, so onComplete is never called.
            val res: CustomerInfo = data ?: throw SdkError(
                ProcessingError(
                    SdkStatusCode.InternalErrorInvalidState
                ), "no result data.", null
            )
            if (onComplete != null) {
                onComplete!!.invoke(res)
            }
            dataSet.callSuccess(EmptyResponse())
        } catch (th: Throwable) {
            dataSet.callCommonFailure(
                ApiErrorCode.Error_9600,
                th.getNormalizedMessage()
            )
        }
    }

    fun handleJSCallReturn(dataSet: DataSet) {
        try {
            data = dataSet.request as CustomerInfo?
            dataSet.callSuccess(EmptyResponse())
        } catch (th: Throwable) {
            dataSet.callCommonFailure(
                ApiErrorCode.Error_9600,
                th.getNormalizedMessage()
            )
        }
    }
}
