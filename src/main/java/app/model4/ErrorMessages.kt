/*
 * Returns the first non-null of localized message, then message, then toString.
 */
package app.model4

/**
 * thowableの説明文を取得する。
 */
fun Throwable.getNormalizedMessage(): String {
    return localizedMessage ?: message ?: toString()
}
