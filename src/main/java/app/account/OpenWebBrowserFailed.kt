package app.account

import app.error2.ErrorEntity

/**
 * WebView口座開設に失敗する
 */
data class OpenWebBrowserFailed(val errorEntity: ErrorEntity) : BankAccountOpeningEffect()
