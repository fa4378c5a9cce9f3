package app.symevo

/**
 * 画面イベントを表すSealed Class。
 */
internal sealed class ScreenState
