package app.model4

/**
 * 失敗の結果を表す。
 */
data class Failure(val error: Throwable) : Result()
