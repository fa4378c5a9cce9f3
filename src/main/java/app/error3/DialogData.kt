package app.error3

// ダイアログ用データ構造
data class DialogData(
    val message: String,
    val link: LinkData? = null
)
