package app.cashing.select

/**
 * キャッシング設定画面のイベント
 */
sealed class CashingSelectEvent {
	/** ログアウト完了 */
	object Logout : CashingSelectEvent()
}
