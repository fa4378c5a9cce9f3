package app.model4

/**
 * 処理の結果を表す。
 */
sealed class Result
