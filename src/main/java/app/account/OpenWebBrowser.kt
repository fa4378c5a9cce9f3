package app.account

/**
 * 口座開設を開始する
 */
data class OpenWebBrowser(val url: String) : BankAccountOpeningEffect()
