package app.benefit

/**
 * ポイント情報がない場合
 */
object NoPointState : PointState()
