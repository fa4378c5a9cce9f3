package app.cashing.select

import app.error2.ErrorEntity

/**
 * キャッシング設定画面のイベント
 */
sealed class CashingSelectEvent {
	/** ログアウト完了 */
	object Logout : CashingSelectEvent()

	/** 金額を選択ボトムシートへ */
	object ChangeAmount : CashingSelectEvent()

	/** お支払い日と引落し金額の確認ボトムシートへ */
	object ChangeConfirm : CashingSelectEvent()

	/** A failed load or logout; the screen shows [error]. */
	open class Error(val error: ErrorEntity) : CashingSelectEvent()
}
