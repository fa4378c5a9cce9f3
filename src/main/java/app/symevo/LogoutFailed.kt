package app.symevo

import app.error2.ErrorEntity

/**
 * ログアウト失敗の画面イベント。
 *
 * @property errorEntity エラーエンティティ
 */
internal data class LogoutFailed(
    val errorEntity: ErrorEntity,
) : ScreenState()
