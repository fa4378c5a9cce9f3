package app.symevo

/**
 * 何もしていない画面イベント。
 */
internal object Idle : ScreenState()
