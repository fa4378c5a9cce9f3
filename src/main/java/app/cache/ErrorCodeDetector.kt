/*
 * Turns raw strings from the web bridge into error codes, SdkErrorType tags or OpenAccountError
 * statuses, and forwards JS-reported error codes to an SdkEventHandler. The three detect methods
 * are independent and keep no state beyond the two compiled regexes.
 */
package app.cache

import app.model4.getNormalizedMessage
import app.sdk.core.OpenAccountError
import app.sdk.core.StatusFactory
import app.webbridge.DataSet
import config.EmptyResponse
import jp.branovo.bk.openaccount.sdk.SdkErrorType
import jp.branovo.bk.openaccount.sdk.SdkEventHandler
import jp.branovo.bk.openaccount.utils.ApiErrorCode

internal class ErrorCodeDetector {
    companion object {
        /**
         * Only an all-digit string matches, so empty or signed input yields no code.
         */
        const val patternString: String = """^(\d+)$"""
        const val patternSpecialString: String = """101(\d{5})"""

        const val errorCodeIndex: Int = 1
        const val specialCaseErrorCodeIndex: Int = 1
    }

    val pattern: Regex = Regex(patternString)
    val patternSpecial: Regex = Regex(patternSpecialString)

    /**
     * Examples: "10112345" is all digits and matches patternSpecial, giving "12345"; "987654321"
     * gives its first five digits "98765"; "42" is returned whole; "4a2" gives null.
     */
    fun detectErrorCode(string: String): String? {
        var errorCode: String? = null
        val match = pattern.matchEntire(string)
        if (match != null) {
            val groupValue = match.groupValues.getOrNull(errorCodeIndex)
            if (groupValue != null) {
                val specialMatch = patternSpecial.matchEntire(groupValue)
                errorCode = specialMatch?.groupValues?.getOrNull(specialCaseErrorCodeIndex)
                    ?: if (groupValue.length >= 5) {
                        groupValue.substring(0 until 5)
                    }
                    else {
                        groupValue
                    }
            }
        }
        return errorCode
    }

    fun detectErrorTag(string: String): SdkErrorType? {
        return SdkErrorType.find(string)
    }

	/**
	 * "SDK_ERROR_TAG_7" becomes StatusFactory.make(7); a missing prefix or a non-integer suffix
	 * gives null.
	 */
	fun detectResultStatus(string: String): OpenAccountError? {
        return string
            .takeIf { it.startsWith("SDK_ERROR_TAG_") }
            .let { it?.substringAfter("SDK_ERROR_TAG_")?.toIntOrNull() }
            ?.let { StatusFactory.make(it) }
	}

	/**
	 * A request that is not ErrorCodeData, or a throw from the handler, is reported as Error_9600
	 * with the normalized message.
	 */
	fun handleJSCall(dataSet: DataSet, eventHandler: SdkEventHandler) {
		runCatching {
			val data = dataSet.request as ErrorCodeData
			eventHandler.noticeErrorCode(data.errorCode)
			dataSet.callSuccess(EmptyResponse())
		}.getOrElse {
			dataSet.callCommonFailure(ApiErrorCode.Error_9600, it.getNormalizedMessage())
		}
	}
}
