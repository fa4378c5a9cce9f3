package app.error3

// リンク情報構造
data class LinkData(
    val text: String,
    val url: String
)
