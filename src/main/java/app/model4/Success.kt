package app.model4

/**
 * 成功の結果を表す。
 */
data class Success(val value: Any?) : Result()
