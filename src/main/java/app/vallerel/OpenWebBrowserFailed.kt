package app.vallerel

import app.error2.ErrorEntity

/**
 * ウェブブラウザ起動エラー
 */
data class OpenWebBrowserFailed(
    val errorEntity: ErrorEntity,
) : TopInputEffect()
