package app.vallerel

/**
 * ステータス取得完了
 */
data object FetchStringResult : TopInputEffect()
