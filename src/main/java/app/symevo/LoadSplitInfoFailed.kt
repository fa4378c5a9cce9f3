package app.symevo

import app.error2.ErrorEntity

/**
 * 変更後情報取得失敗の画面イベント。
 *
 * @property errorEntity エラーエンティティ
 */
internal data class LoadSplitInfoFailed(
    val errorEntity: ErrorEntity,
) : ScreenState()
