/*
 * Lists the page calls routed to the SDK handler; find turns a call name into its constant.
 */
package jp.branovo.bk.openaccount.sdk

/**
 * The page calls that only the SDK answers; the constant's name is the method name the page uses.
 */
enum class JsMethod {
    getSdkSetting,
    getSdkFillInData,
    returnSdkResult,
    completeSdk,
    noticeErrorCode,
    onChangeDialogVisible;

    companion object {
        /**
         * Exact, case-sensitive name match; a null or unknown name gives null, so
         * WebViewDelegate.canHandle returns false for it.
         */
        @JvmStatic
        fun find(name: String?): JsMethod? = entries.firstOrNull { it.name == name }
    }
}
