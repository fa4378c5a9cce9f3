package app.vallerel

import app.error2.ErrorEntity

/**
 * アラート表示
 * @property errorEntity エラー
 */
data class ShowAlertEvent(
    val errorEntity: ErrorEntity,
) : TopInputEffect()
