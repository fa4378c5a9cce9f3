package app.revo.state

import app.error2.ErrorEntity

/**
 * 全額リボ払い実行失敗
 *
 * @property errorEntity エラー情報
 */
data class ExecuteRevoAllFailed(val errorEntity: ErrorEntity) : RevoAllState()
