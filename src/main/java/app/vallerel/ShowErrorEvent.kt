package app.vallerel

import app.error2.ErrorEntity

/**
 * エラー表示
 * @property errorEntity エラー
 */
data class ShowErrorEvent(
    val errorEntity: ErrorEntity,
) : TopInputEffect()
