package app.revo.state

import app.error2.ErrorEntity

/**
 * 全額リボ情報取得失敗
 *
 * @property errorEntity エラー情報
 */
data class LoadRevoAllConfirmInfoFailed(val errorEntity: ErrorEntity) : RevoAllState()
