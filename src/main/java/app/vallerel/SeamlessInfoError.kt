package app.vallerel

import app.common2.ParcelableBase

/**
 * シームレスログイン情報群のエラー
 */
data class SeamlessInfoError(
    val errorMessage: String,
    val siteCd: ParcelableBase
) : TopInputEffect()
