/*
 * Holds one optional tag per error category; only requireUpdate and maintenance must be given, and
 * the rest default to null.
 */
package app.errordialog

data class ErrorDialogTags(
    val unauthorized: String? = null,       // 認証系エラー
    val requireUpdate: String,     // 要アップデート
    val maintenance: String,       // メンテナンス
    val pointInquiry: String? = null,
    val withdrawal: String? = null,
    val giftMaintenance: String? = null,
    val other: String? = null,
    val authError: String? = null,
)
