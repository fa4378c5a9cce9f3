package app.benefit

/**
 * カードに紐づく請求情報の状態を表すクラス
 */
sealed class InvoiceState {}
