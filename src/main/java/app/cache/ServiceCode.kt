/*
 * Lists service codes; isMatch is true when a screen ID starts with one, case-sensitively, such as
 * "9501A".
 */
package app.cache

internal enum class ServiceCode(val value: String) {
    Sp01("9501");

    companion object {
        // 画面IDがいずれかのサービスコードで始まるか
        fun isMatch(screenId: String): Boolean =
                values().firstOrNull { screenId.startsWith(it.value, false) } != null
    }
}
