package app.benefit

/**
 * カードに紐づくポイント情報の状態を表すクラス
 */
sealed class PointState {}
