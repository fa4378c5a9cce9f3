package auth.entity

/**
 * Webシームレスログイン情報
 * @param webId Web ID
 * @param password パスワード
 * @param birthDay 誕生日
 */
data class WebTellaDorEntity(
    val webId: String,
    val password: String,
    val birthDay: String
)
