package app.vallerel

import app.error2.ErrorEntity

/**
 * シームレスログインに失敗
 * @property errorEntity エラー
 */
data class ToPrivaZaInfoFailed(
    val errorEntity: ErrorEntity,
) : TopInputEffect()
