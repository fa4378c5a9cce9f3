package auth.entity

/**
 * ユーザートークン
 * @param tokenType トークン種類
 * @param accessToken アクセストークン
 * @param refreshToken リフレッシュトークン
 * @param expiresIn 有効時間
 */
data class TokenEntity(
    val tokenType: String,
    val accessToken: String,
    val refreshToken: String,
    val expiresIn: Long
)
