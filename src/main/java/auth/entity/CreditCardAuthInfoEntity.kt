package auth.entity

/**
 * クレジットカード認証情報
 * @param loginId ID
 * @param birthday 誕生日
 */
data class CreditCardAuthInfoEntity(
    val loginId: String,
    val birthday: String
)
