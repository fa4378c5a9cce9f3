package auth.entity

/**
 * シームレスログイン情報
 * @param cardId ID
 * @param brand ブランド
 * @param password パスワード
 * @param shopId ショップID
 */
data class TellaDorEntity(
    val cardId: String,
    val brand: CardBrand2,
    val password: String,
    val shopId: Int? = null
)
