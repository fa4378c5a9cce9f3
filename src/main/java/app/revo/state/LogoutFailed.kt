package app.revo.state

import app.error2.ErrorEntity

/**
 * ログアウト失敗
 * @param errorEntity エラー情報
 */
data class LogoutFailed(val errorEntity: ErrorEntity) : RevoAllState()
