package app.vallerel

import app.error2.ErrorEntity

/**
 * ポイント照会エラー
 * @property errorEntity エラー
 */
data class PointInquiryFailed(
    val errorEntity: ErrorEntity,
) : TopInputEffect()
