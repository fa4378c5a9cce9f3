/*
 * Checks fill-in data from the caller, keeps it as FillInData and returns it to JavaScript as a
 * result set. checkValidData must succeed first, because until it stores data, handleJSCall
 * reports a failure. All type conversions go through FillInMapper extensions.
 */
package app.cache

import app.model3.FillInBase
import app.sdk.core.ConfigurationErrorCode
import app.sdk.core.ConstructingError
import app.sdk.core.ProcessingError
import app.sdk.core.SdkStatusCode
import app.webbridge.DataSet
import app.model4.getNormalizedMessage
import jp.branovo.bk.openaccount.utils.ApiErrorCode
import jp.branovo.bk.sdk.common_features.SdkError

internal class FillInManager {
    /**
     * Stays null until checkValidData succeeds.
     */
    var data: FillInData? = null

    fun <T : FillInBase> checkValidData(originalData: T?): FillInData {
        // Input that is null, or that has any item failing the pattern, throws before data is
        // touched.
        if (originalData == null || !isValid(originalData)) {
            throw SdkError(
                    ConstructingError(ConfigurationErrorCode.FillInDataInvalid),
                    "fillIn data is invalid.",
                    null
            )
        }

        with(FillInMapper) {
            // An unsupported FillInBase type throws here, and data keeps its earlier value.
            FillInData.make(originalData)
        }.let {
            data = it
            return it
        }
    }

    /**
     * Rebuilt from data on every read, so it always reflects the latest stored input.
     */
    val resultData: FillInResult?
        get() = data?.let {
            with(FillInMapper) {
                FillInResult.make(it)
            }
        }

    // FillInSetをJSに返却
    fun handleJSCall(dataSet: DataSet) {
        try {
            val resultData = resultData ?: throw SdkError(
                    ProcessingError(SdkStatusCode.FailedToInitialize),
                    "no fillIn data.",
                    null
            )

            // Normal sets go through callSuccess, while Baas sets use callSuccessSpecificResponse.
            when (resultData) {
                is NormalFillInSet -> dataSet.callSuccess(resultData.data)
                is BaasFillInSet -> dataSet.callSuccessSpecificResponse(resultData.data)
            }
        } catch (e: Throwable) {
            // Any failure, including no stored data, reaches JavaScript as Error_9600.
            dataSet.callCommonFailure(ApiErrorCode.Error_9600, e.getNormalizedMessage())
        }
    }

    fun <T : FillInBase> isValid(data: T): Boolean {
        // Null items are dropped, and if none remain the data counts as valid.
        val moduleInfoList = listOfNotNull(data.item1, data.item2, data.item3)
        return moduleInfoList.isEmpty() || moduleInfoList.all { isValidSdkInformation(it) }
    }

    /**
     * Any exception from matching is turned into false.
     */
    fun isValidSdkInformation(info: String): Boolean =
            runCatching { sdkInformationValidPattern.matches(info) }.getOrNull() ?: false

    internal companion object {
        // 英数字のみ、0 ~ 50 文字
        const val SDK_INFORMATION_MAX_LENGTH = 50
        /**
         * At most 50 ASCII letters or digits: "abc123" passes, while "abc-1" or a 51-character
         * string fails.
         */
        const val SDK_INFORMATION_REGEX = "^[0-9a-zA-Z]{0,$SDK_INFORMATION_MAX_LENGTH}\$"
        val sdkInformationValidPattern = Regex(SDK_INFORMATION_REGEX)
    }
}
